/*
 * Bottom sheet listing all shopping lists from the local database, loaded on an io thread, sorted
 * by id and with the selected list marked. A row tap passes that list to whatever fragment is
 * current and closes the sheet. Create, edit and delete controls appear only over the shopping
 * list screen with the multiple-lists preference on. Each of them closes the sheet and then calls
 * that screen.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetListSelectionBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListFragment;
import xyz.cymetor.patrick.grocy.fragment.ShoppingListItemEditFragment;
import xyz.cymetor.patrick.grocy.model.ShoppingList;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

/**
 * The shopping lists (from the local database): a tap selects one for the screen below. Over the
 * shopping list screen a list can also be created, edited and deleted there.
 */
public class ShoppingListsBottomSheet extends BaseBottomSheetDialogFragment {

  private FragmentBottomsheetListSelectionBinding binding;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    binding = FragmentBottomsheetListSelectionBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    MainActivity activity = (MainActivity) requireActivity();
    BaseFragment current = activity.getCurrentFragment();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // A missing preference counts as enabled.
    boolean multipleLists = prefs.getBoolean(Constants.PREF.FEATURE_MULTIPLE_SHOPPING_LISTS, true);
    // Non-null only over the shopping list screen with multiple lists on; every create, edit and
    // delete control bases its visibility on this.
    ShoppingListFragment listFragment = current instanceof ShoppingListFragment
        && multipleLists ? (ShoppingListFragment) current : null;

    // The edit screen supplies its own chosen list. Any other screen falls back to the last list
    // id stored in preferences, or 1 if none is stored.
    int selectedId = current instanceof ShoppingListItemEditFragment
        ? ((ShoppingListItemEditFragment) current).viewModel.getSelectedShoppingListId()
        : prefs.getInt(ShoppingListViewModel.PREF_LAST_LIST_ID, 1);

    binding.textListSelectionTitle.setText(R.string.title_shopping_lists);
    binding.buttonListSelectionNew.setVisibility(listFragment != null ? View.VISIBLE : View.GONE);
    // The button is visible only when listFragment is set, so a tap reaches this listener only
    // when there is a fragment to call.
    binding.buttonListSelectionNew.setOnClickListener(v -> {
      dismiss();
      listFragment.editShoppingList(null);
    });
    binding.recyclerListSelection.setLayoutManager(new LinearLayoutManager(activity));

    AppDatabase db = AppDatabase.getAppDatabase(activity);
    // blockingGet waits on the io thread picked by subscribeOn, never on the main thread. The
    // result arrives on the main thread, and a failed load just closes the sheet.
    disposables.add(Single.fromCallable(() -> db.shoppingListDao().getShoppingLists().blockingGet())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          @SuppressWarnings("unchecked")
          List<ShoppingList> shoppingLists = new ArrayList<>((List<ShoppingList>) lists);
          // Sorted by ascending id: ids 3, 1, 2 show as 1, 2, 3.
          shoppingLists.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
          // Skips the adapter if the result arrives after the view is gone and binding is null.
          if (binding != null) {
            binding.recyclerListSelection.setAdapter(
                new ListAdapter(shoppingLists, selectedId, listFragment));
          }
        }, throwable -> dismiss()));
  }

  @Override
  public void onDestroyView() {
    // Cleared before the binding is released, so a pending load cannot deliver into a destroyed
    // view.
    disposables.clear();
    super.onDestroyView();
    binding = null;
  }

  /**
   * One row per list. selectedId and listFragment are fixed when the load finishes and do not
   * change while the sheet is open.
   */
  private class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {

    private final List<ShoppingList> lists;
    private final int selectedId;
    @Nullable
    private final ShoppingListFragment listFragment;

    ListAdapter(List<ShoppingList> lists, int selectedId, @Nullable ShoppingListFragment fragment) {
      this.lists = lists;
      this.selectedId = selectedId;
      this.listFragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new Holder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_shopping_list_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
      ShoppingList list = lists.get(position);
      holder.name.setText(list.getName());
      // INVISIBLE rather than GONE keeps the marker's space in every row.
      holder.selected.setVisibility(list.getId() == selectedId ? View.VISIBLE : View.INVISIBLE);
      holder.itemView.setOnClickListener(v -> {
        // Looks up the current fragment at tap time instead of using listFragment, so selecting
        // works from any screen, the edit screen included.
        BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
        if (current != null) {
          current.selectShoppingList(list);
        }
        dismiss();
      });
      // Edit and delete follow the same rule as the new button: they show only when there is a
      // shopping list screen to call.
      boolean editable = listFragment != null;
      holder.edit.setVisibility(editable ? View.VISIBLE : View.GONE);
      holder.edit.setOnClickListener(v -> {
        dismiss();
        listFragment.editShoppingList(list);
      });
      // the last list stays
      holder.delete.setVisibility(editable && lists.size() > 1 ? View.VISIBLE : View.GONE);
      holder.delete.setOnClickListener(v -> {
        dismiss();
        listFragment.deleteShoppingList(list);
      });
    }

    @Override
    public int getItemCount() {
      return lists.size();
    }

    class Holder extends RecyclerView.ViewHolder {
      final TextView name;
      final ImageView selected;
      final ImageView edit;
      final ImageView delete;

      Holder(View view) {
        super(view);
        name = view.findViewById(R.id.text_shopping_list_name);
        selected = view.findViewById(R.id.image_shopping_list_selected);
        edit = view.findViewById(R.id.image_shopping_list_edit);
        delete = view.findViewById(R.id.image_shopping_list_delete);
      }
    }
  }
}
