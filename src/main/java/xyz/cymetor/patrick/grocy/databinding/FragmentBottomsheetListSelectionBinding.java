/*
 * Holds the views of the list selection bottom sheet. inflate loads
 * fragment_bottomsheet_list_selection, checks six children by id and keeps the new button, the
 * recycler and two text views together with the root. The two-argument inflate never attaches the
 * root. The three-argument one adds it to parent afterwards when attachToParent is true.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import xyz.cymetor.patrick.grocy.R;

public final class FragmentBottomsheetListSelectionBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonListSelectionNew;

  @NonNull
  public final RecyclerView recyclerListSelection;

  @NonNull
  public final TextView textListSelectionDescription;

  @NonNull
  public final TextView textListSelectionTitle;

  public FragmentBottomsheetListSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonListSelectionNew, @NonNull RecyclerView recyclerListSelection,
      @NonNull TextView textListSelectionDescription, @NonNull TextView textListSelectionTitle) {
    this.rootView = rootView;
    this.buttonListSelectionNew = buttonListSelectionNew;
    this.recyclerListSelection = recyclerListSelection;
    this.textListSelectionDescription = textListSelectionDescription;
    this.textListSelectionTitle = textListSelectionTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first and only then added to parent, so a failed child
    // lookup throws before anything is attached.
    FragmentBottomsheetListSelectionBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static FragmentBottomsheetListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view, so the returned view is the layout's own root.
    View rootView = inflater.inflate(R.layout.fragment_bottomsheet_list_selection, parent, false);
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. The discard button and the progress bar must also be present, otherwise inflation
    // throws, even though this binding keeps no field for them.
    missingId: {
      id = R.id.button_list_selection_discard;
      MaterialButton buttonListSelectionDiscard =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonListSelectionDiscard == null) {
        break missingId;
      }

      id = R.id.button_list_selection_new;
      MaterialButton buttonListSelectionNew =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonListSelectionNew == null) {
        break missingId;
      }

      id = R.id.progress_confirmation;
      ProgressBar progressConfirmation = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressConfirmation == null) {
        break missingId;
      }

      id = R.id.recycler_list_selection;
      RecyclerView recyclerListSelection =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerListSelection == null) {
        break missingId;
      }

      id = R.id.text_list_selection_description;
      TextView textListSelectionDescription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListSelectionDescription == null) {
        break missingId;
      }

      id = R.id.text_list_selection_title;
      TextView textListSelectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListSelectionTitle == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root is cast to LinearLayout, so
      // the layout's root element must be one.
      return new FragmentBottomsheetListSelectionBinding((LinearLayout) rootView,
          buttonListSelectionNew, recyclerListSelection, textListSelectionDescription,
          textListSelectionTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
