/*
 * Builds the user picker. It lays out an optional leading empty row, then the users, and keeps
 * parallel lists of users and names. It then finds which position to check and hands the tapped
 * user, or null, to the current screen's selectUser. The layout and adapter are shared with the
 * task category picker.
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
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;

/**
 * Picks a user. Arguments: "users" (ArrayList of User), "selected_id" (-1 for none) and
 * "display_empty_option" (a first row for no user, handed over as null). The pick goes to the
 * current screen's selectUser.
 */
public class UsersBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_USERS = "users";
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
    ArrayList<User> users = args.getParcelableArrayList(ARGUMENT_USERS);
    if (users == null) {
      users = new ArrayList<>();
    }
    int selectedId = args.getInt(ARGUMENT_SELECTED_ID, -1);
    boolean emptyOption = args.getBoolean(ARGUMENT_DISPLAY_EMPTY_OPTION, false);

    List<User> rows = new ArrayList<>();
    List<String> names = new ArrayList<>();
    if (emptyOption) {
      rows.add(null);
      names.add(getString(R.string.subtitle_selection_none));
    }
    for (User user : users) {
      rows.add(user);
      // Each user's display name comes from ChoresViewModel.getUserName, keeping one name per row.
      names.add(ChoresViewModel.getUserName(user));
    }
    // The empty row matches only when the selected id is -1, and a user matches by id. The last
    // match wins. For example, with no empty option, users 2 and 5 and selected id 5, position 1
    // is checked.
    int selectedPosition = -1;
    for (int i = 0; i < rows.size(); i++) {
      User user = rows.get(i);
      if (user == null ? selectedId == -1 : user.getId() == selectedId) {
        selectedPosition = i;
      }
    }

    TextView title = view.findViewById(R.id.text_user_category_selection_title);
    title.setText(R.string.title_select_user);
    RecyclerView recycler = view.findViewById(R.id.recycler_user_category_selection);
    recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
    recycler.setAdapter(new UserCategorySelectionAdapter(names, selectedPosition, position -> {
      // Positions outside the list are ignored and the sheet stays open.
      if (position < 0 || position >= rows.size()) {
        return;
      }
      BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
      if (current != null) {
        // The empty row hands over null, and the sheet closes even when no screen is current.
        current.selectUser(rows.get(position));
      }
      dismiss();
    }));
  }
}
