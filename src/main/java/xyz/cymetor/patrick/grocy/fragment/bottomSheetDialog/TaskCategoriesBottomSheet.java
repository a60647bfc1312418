/*
 * Builds the task category picker. It lays out an optional leading empty row, then the categories,
 * and keeps parallel lists of objects and display names. It then finds which position to check and
 * hands the tapped category, or null, to the current screen's selectTaskCategory. The layout and
 * adapter are the ones shared with the user picker.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.UserCategorySelectionAdapter;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.model.TaskCategory;

/**
 * Picks a task category. Arguments: "task_categories" (ArrayList of TaskCategory), "selected_id"
 * (-1 for none) and "display_empty_option" (a first row for no category, handed over as null).
 * The pick goes to the current screen's selectTaskCategory.
 */
public class TaskCategoriesBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_TASK_CATEGORIES = "task_categories";
  public static final String ARGUMENT_SELECTED_ID = "selected_id";
  public static final String ARGUMENT_DISPLAY_EMPTY_OPTION = "display_empty_option";

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    return inflater.inflate(R.layout.fragment_bottomsheet_user_category_selection, container,
        false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    ArrayList<TaskCategory> categories = args.getParcelableArrayList(ARGUMENT_TASK_CATEGORIES);
    if (categories == null) {
      categories = new ArrayList<>();
    }
    int selectedId = args.getInt(ARGUMENT_SELECTED_ID, -1);
    boolean emptyOption = args.getBoolean(ARGUMENT_DISPLAY_EMPTY_OPTION, false);

    List<TaskCategory> rows = new ArrayList<>();
    List<String> names = new ArrayList<>();
    if (emptyOption) {
      rows.add(null);
      names.add(getString(R.string.subtitle_selection_none));
    }
    for (TaskCategory category : categories) {
      rows.add(category);
      // A null name becomes an empty string, so names stays aligned with rows.
      names.add(category.getName() != null ? category.getName() : "");
    }
    // The empty row matches only when the selected id is -1, and a category matches by id. The
    // last match wins. For example, with the empty option on and selected id -1, position 0 is
    // checked.
    int selectedPosition = -1;
    for (int i = 0; i < rows.size(); i++) {
      TaskCategory category = rows.get(i);
      if (category == null ? selectedId == -1 : category.getId() == selectedId) {
        selectedPosition = i;
      }
    }

    TextView title = view.findViewById(R.id.text_user_category_selection_title);
    title.setText(R.string.title_select_task_category);
    RecyclerView recycler = view.findViewById(R.id.recycler_user_category_selection);
    recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    recycler.setAdapter(new UserCategorySelectionAdapter(names, selectedPosition, position -> {
      // Positions outside the list are ignored and the sheet stays open.
      if (position < 0 || position >= rows.size()) {
        return;
      }
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      if (current != null) {
        // The empty row hands over null.
        current.selectTaskCategory(rows.get(position));
      }
      dismiss();
    }));
  }
}
