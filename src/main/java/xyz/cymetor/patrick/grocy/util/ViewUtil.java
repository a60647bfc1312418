package xyz.cymetor.patrick.grocy.util;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ViewUtil {

  /**
   * Starts the drawable of an ImageView if it is animatable (a plain drawable is left alone).
   */
  public static void startIcon(@Nullable View view) {
    if (!(view instanceof ImageView)) {
      return;
    }
    Drawable drawable = ((ImageView) view).getDrawable();
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }
}
