/*
 * Offers a list of quantity units from the fragment arguments, optionally led by an empty choice,
 * and passes the tapped unit (null for the empty choice) to the current screen's
 * selectQuantityUnit before closing. onCreateView does all the work: it reads the arguments,
 * builds parallel lists of units and display names, works out which row to mark, and hands the
 * names to the nested SimpleSelectionAdapter. The adapter reports only a row position, which
 * indexes the unit list directly.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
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

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;

/**
 * Picks a quantity unit from the "quantity_units" argument ("selected_id" is marked, an empty
 * choice is offered with "display_empty_option") and hands it to selectQuantityUnit of the screen.
 */
public class QuantityUnitsBottomSheet extends BaseBottomSheetDialogFragment {

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.fragment_bottomsheet_simple_selection, container, false);
    Bundle args = requireArguments();
    // A missing argument is treated as an empty list, so the loop below needs no null check.
    ArrayList<QuantityUnit> units = args.getParcelableArrayList("quantity_units");
    if (units == null) {
      units = new ArrayList<>();
    }
    boolean emptyOption = args.getBoolean("display_empty_option", false);
    int selectedId = args.getInt("selected_id", -1);

    List<QuantityUnit> items = new ArrayList<>();
    List<String> names = new ArrayList<>();
    if (emptyOption) {
      // The empty choice is a null entry, so selectQuantityUnit receives null when it is tapped.
      items.add(null);
      names.add(getString(R.string.action_empty_selection));
    }
    // Without a selected id, the empty row (position 0) is marked; otherwise the loop below
    // overwrites the mark when a unit's id matches.
    int selected = emptyOption && selectedId == -1 ? 0 : -1;
    for (QuantityUnit unit : units) {
      if (unit.getId() == selectedId) {
        // Records the index the unit is about to take: with the empty option and units with ids 3
        // and 5, selectedId 5 marks position 2; without the empty option it marks position 1, and
        // with no match no row is marked (-1).
        selected = items.size();
      }
      items.add(unit);
      names.add(unit.getName());
    }
    ((TextView) view.findViewById(R.id.text_simple_selection_title))
        .setText(R.string.title_transaction_quantity_units);
    RecyclerView recycler = view.findViewById(R.id.recycler_simple_selection);
    recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    recycler.setAdapter(new SimpleSelectionAdapter(names, null, selected, position -> {
      // With no current fragment reported, the sheet still closes but nothing is selected.
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      if (current != null) {
        current.selectQuantityUnit(items.get(position));
      }
      dismiss();
    }));
    return view;
  }

  /** Rows of text (with optional subtitles) of which one may be marked; a tap reports its position. */
  public static class SimpleSelectionAdapter
      extends RecyclerView.Adapter<SimpleSelectionAdapter.ViewHolder> {

    public interface OnItemClickListener {
      void onItemClick(int position);
    }

    private final List<String> names;
    @Nullable private final List<String> subtitles;
    /**
     * Fixed at construction; -1 or any index outside the list leaves every row unmarked.
     */
    private final int selectedPosition;
    private final OnItemClickListener listener;

    public SimpleSelectionAdapter(
        List<String> names,
        @Nullable List<String> subtitles,
        int selectedPosition,
        OnItemClickListener listener
    ) {
      this.names = names;
      this.subtitles = subtitles;
      this.selectedPosition = selectedPosition;
      this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
      final TextView name;
      final TextView subtitle;
      final ImageView selected;

      ViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.text_simple_selection_name);
        subtitle = view.findViewById(R.id.text_simple_selection_subtitle);
        selected = view.findViewById(R.id.image_simple_selection_selected);
      }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_simple_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      holder.name.setText(names.get(position));
      // Without a subtitles list every row hides its subtitle; when a list is given, it must be at
      // least as long as names.
      String subtitle = subtitles != null ? subtitles.get(position) : null;
      holder.subtitle.setText(subtitle);
      holder.subtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
      // INVISIBLE rather than GONE keeps the check mark's space, so marked and unmarked rows line
      // up.
      holder.selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
      holder.itemView.setOnClickListener(v -> {
        // The position is read at tap time rather than captured when binding, so a row moved since
        // then still reports its current index; NO_POSITION taps are ignored.
        int current = holder.getAdapterPosition();
        if (current != RecyclerView.NO_POSITION) {
          listener.onItemClick(current);
        }
      });
    }

    @Override
    public int getItemCount() {
      return names.size();
    }
  }
}
