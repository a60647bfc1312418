/*
 * Binds the row_shopping_list_item layout. bind casts the root to LinearLayout, reuses it as
 * containerRow, and searches for seven children in a fixed order. It throws a NullPointerException
 * that names the first id it cannot find. inflate creates the tree and sends its root through the
 * same bind. The constructor stores all nine references in final fields, and rootView and
 * containerRow are one object.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import xyz.cymetor.patrick.grocy.R;

public final class RowShoppingListItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout containerRow;

  @NonNull
  public final TextView extraField;

  @NonNull
  public final LinearLayout extraFieldContainer;

  @NonNull
  public final TextView extraFieldSubtitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteAsName;

  public RowShoppingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout containerRow, @NonNull TextView extraField,
      @NonNull LinearLayout extraFieldContainer, @NonNull TextView extraFieldSubtitle,
      @NonNull TextView name, @NonNull TextView note, @NonNull TextView noteAsName) {
    this.rootView = rootView;
    this.amount = amount;
    this.containerRow = containerRow;
    this.extraField = extraField;
    this.extraFieldContainer = extraFieldContainer;
    this.extraFieldSubtitle = extraFieldSubtitle;
    this.name = name;
    this.note = note;
    this.noteAsName = noteAsName;
  }

  @NonNull
  public static RowShoppingListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path below can report which id failed.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // No search happens here, because the root itself is the container row. A root of another
      // class therefore fails at this cast, not through the missing-id error.
      LinearLayout containerRow = (LinearLayout) rootView;

      id = R.id.extra_field;
      TextView extraField = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraField == null) {
        break missingId;
      }

      id = R.id.extra_field_container;
      LinearLayout extraFieldContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraFieldContainer == null) {
        break missingId;
      }

      id = R.id.extra_field_subtitle;
      TextView extraFieldSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraFieldSubtitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_as_name;
      TextView noteAsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteAsName == null) {
        break missingId;
      }

      return new RowShoppingListItemBinding((LinearLayout) rootView, amount, containerRow,
          extraField, extraFieldContainer, extraFieldSubtitle, name, note, noteAsName);
    }
    // Example: amount and extra_field are found but extra_field_container is not. id is then
    // R.id.extra_field_container, and the lookups for the subtitle, name, note and note_as_name
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView follows only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
