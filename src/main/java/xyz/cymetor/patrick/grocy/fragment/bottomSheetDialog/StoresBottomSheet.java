/*
 * Builds the store picker entirely in onCreateView, using the shared simple selection layout and
 * the selection adapter of QuantityUnitsBottomSheet. items and names are parallel lists, so a
 * clicked position maps back to a store, or to null for the optional empty row. The chosen value
 * goes to the current screen's selectStore before the sheet closes.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.model.Store;

/**
 * Picks a store from the "stores" argument ("selected_id" is marked, an empty choice is offered
 * with "display_empty_option") and hands it to selectStore of the screen (null for the empty one).
 */
public class StoresBottomSheet extends BaseBottomSheetDialogFragment {

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.fragment_bottomsheet_simple_selection, container, false);
    Bundle args = requireArguments();
    // The argument keys are literal strings here, not constants.
    ArrayList<Store> stores = args.getParcelableArrayList("stores");
    if (stores == null) {
      stores = new ArrayList<>();
    }
    boolean emptyOption = args.getBoolean("display_empty_option", false);
    int selectedId = args.getInt("selected_id", -1);

    List<Store> items = new ArrayList<>();
    List<String> names = new ArrayList<>();
    // The empty choice takes index 0 with a null item, which shifts every store down by one.
    if (emptyOption) {
      items.add(null);
      names.add(getString(R.string.action_empty_selection));
    }
    // The empty row starts checked only when no id was selected; otherwise nothing is checked
    // until a store matches. For example, with the empty option on, store ids 4 and 7, and
    // selected id 7, the items are null, 4 and 7, so selected becomes 2.
    int selected = emptyOption && selectedId == -1 ? 0 : -1;
    for (Store store : stores) {
      if (store.getId() == selectedId) {
        // items.size() before the add is the index this store is about to take. If ids repeat, the
        // last match wins.
        selected = items.size();
      }
      items.add(store);
      names.add(store.getName());
    }
    ((TextView) view.findViewById(R.id.text_simple_selection_title))
        .setText(R.string.title_transaction_stores);
    RecyclerView recycler = view.findViewById(R.id.recycler_simple_selection);
    recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    recycler.setAdapter(new QuantityUnitsBottomSheet.SimpleSelectionAdapter(names, null, selected,
        position -> {
          BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
          if (current != null) {
            // For the empty row this passes null.
            current.selectStore(items.get(position));
          }
          dismiss();
        }));
    return view;
  }
}
