package xyz.cymetor.patrick.grocy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * View lookup for the bind(View) methods of the plain view holders.
 */
final class RequiredViews {

  private RequiredViews() {
  }

  /**
   * The root itself if it carries the id, else the first view below it with the id. A layout
   * without the id fails here, naming it, as view binding does.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  static <T extends View> T find(@NonNull View rootView, int id) {
    View view = rootView.getId() == id ? rootView : ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
