/*
 * Binds the row_shopping_list_group layout with an explicit null check for each required child.
 * bind searches for divider and then for name. If either one is absent, it throws a
 * NullPointerException that names the first missing id. Two inflate overloads feed bind, and the
 * RecyclerView overload never attaches the row to its parent.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;

public final class RowShoppingListGroupBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView name;

  public RowShoppingListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider divider, @NonNull TextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
  }

  /**
   * Inflates against the RecyclerView to get layout parameters, but never adds the row to it.
   */
  @NonNull
  public static RowShoppingListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    View root = inflater.inflate(R.layout.row_shopping_list_group, parent, false);
    return bind(root);
  }

  @NonNull
  public static RowShoppingListGroupBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RowShoppingListGroupBinding((LinearLayout) rootView, divider, name);
    }
    // Example: divider is found but name is not, so id is R.id.name and the exception message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shopping_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
