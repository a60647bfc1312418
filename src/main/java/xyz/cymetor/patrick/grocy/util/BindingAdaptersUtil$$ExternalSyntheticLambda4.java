package xyz.cymetor.patrick.grocy.util;

import android.view.View;
import android.widget.Toast;

/**
 * Long click on a chip: shows the chip's action text as a short hint.
 */
public final class BindingAdaptersUtil$$ExternalSyntheticLambda4 implements View.OnLongClickListener {

  private final View view;
  private final String text;

  public BindingAdaptersUtil$$ExternalSyntheticLambda4(View view, String text) {
    this.view = view;
    this.text = text;
  }

  @Override
  public boolean onLongClick(View v) {
    Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    return true;
  }
}
