/*
 * Shows one chore in two passes. onViewCreated fills the views from the parcelled ChoreEntry and
 * optional Chore. A DownloadHelper request for "chores/" plus the id then lets showDetails replace
 * last tracked, tracked count and last done by. Menu actions reach the current fragment only when
 * it is the ChoresFragment, and the sheet then dismisses itself. A failed download leaves the
 * local values shown, and the helper is destroyed with the view.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import org.json.JSONObject;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.ChoreEntryAdapter;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetChoreEntryBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.ChoresFragment;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Chore;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.view.ListItem;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;

/**
 * One chore: name and next execution, description, and (from the server's chore details) when
 * and by whom it was last tracked and how often. Its menu tracks an execution now, skips the next
 * one or opens the reschedule screen, through the chores screen below it.
 */
public class ChoreEntryBottomSheet extends BaseBottomSheetDialogFragment {

  /**
   * Passed to DownloadHelper to tag its requests.
   */
  private static final String TAG = ChoreEntryBottomSheet.class.getSimpleName();

  public static final String ARGUMENT_CHORE = "chore";
  public static final String ARGUMENT_CHORE_ENTRY = "chore_entry";

  private FragmentBottomsheetChoreEntryBinding binding;
  private MainActivity activity;
  private DownloadHelper dlHelper;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetChoreEntryBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (dlHelper != null) {
      dlHelper.destroy();
    }
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    Bundle args = requireArguments();
    ChoreEntry choreEntry = args.getParcelable(ARGUMENT_CHORE_ENTRY);
    Chore chore = args.getParcelable(ARGUMENT_CHORE);
    // Without an entry there is nothing to show, so the sheet closes; a null chore only hides
    // rescheduling and makes the name fall back to the entry's.
    if (choreEntry == null) {
      dismiss();
      return;
    }
    int choreId = choreEntry.getChoreId();

    binding.toolbar.inflateMenu(R.menu.menu_chore_entry);
    binding.toolbar.getMenu().findItem(R.id.action_reschedule_chore).setVisible(chore != null);
    binding.toolbar.setOnMenuItemClickListener(item -> {
      BaseFragment current = activity.getCurrentFragment();
      // If the screen below is no longer the chores screen, a tap just closes the sheet.
      if (!(current instanceof ChoresFragment)) {
        dismiss();
        return false;
      }
      ChoresFragment choresFragment = (ChoresFragment) current;
      if (item.getItemId() == R.id.action_track_chore) {
        choresFragment.trackChoreExecution(choreId);
      } else if (item.getItemId() == R.id.action_skip_chore) {
        choresFragment.skipNextChoreSchedule(choreId);
      } else if (item.getItemId() == R.id.action_reschedule_chore && chore != null) {
        dismiss();
        choresFragment.rescheduleNextExecution(chore);
        return true;
      } else {
        return false;
      }
      dismiss();
      return true;
    });

    String name = chore != null && chore.getName() != null ? chore.getName()
        : choreEntry.getChoreName();
    String next = choreEntry.getNextEstimatedExecutionTime();
    // A null next time, or one shorter than ten characters (the length of yyyy-MM-dd), counts as
    // no schedule; a track-date-only value of "1" is passed to the adapter's formatting as true.
    String nextText = next != null && next.length() >= 10
        ? getString(R.string.property_chore_next_execution_is,
        ChoreEntryAdapter.getExecutionTimeText(next, "1".equals(choreEntry.getTrackDateOnly())))
        : getString(R.string.subtitle_chore_no_schedule);
    binding.name.setText(getString(R.string.property_chore_name), name, nextText);

    String description = chore != null ? chore.getDescription() : null;
    if (description != null && !description.trim().isEmpty()) {
      binding.cardDescription.setVisibility(View.VISIBLE);
      // The description is HTML; it is shown as trimmed plain text, and a blank one hides the
      // card.
      binding.cardDescription.setText(
          HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim());
    } else {
      binding.cardDescription.setVisibility(View.GONE);
    }

    String lastTracked = choreEntry.getLastTrackedTime();
    setItem(binding.lastTracked, R.string.property_chore_last_tracked,
        lastTracked != null ? lastTracked : getString(R.string.subtitle_chore_never));
    // Count and done-by get a null value, which keeps them hidden until the server answers.
    setItem(binding.trackedCount, R.string.property_chore_tracked_count, null);
    setItem(binding.lastDoneBy, R.string.property_chore_last_done_by, null);

    dlHelper = new DownloadHelper(activity.getApplication(), TAG, null);
    dlHelper.getJson(dlHelper.getUrl("chores/" + choreId), this::showDetails, error -> {
      // the sheet keeps the local facts
    });
  }

  /** The chore details of the server: last tracked time, count and the user who did it. */
  private void showDetails(JSONObject details) {
    // The response may arrive after the view is destroyed.
    if (binding == null) {
      return;
    }
    // A JSON null and an empty string both show as "never".
    String lastTracked = details.isNull("last_tracked") ? null : details.optString("last_tracked");
    setItem(binding.lastTracked, R.string.property_chore_last_tracked,
        lastTracked != null && !lastTracked.isEmpty()
            ? lastTracked : getString(R.string.subtitle_chore_never));
    setItem(binding.trackedCount, R.string.property_chore_tracked_count,
        String.valueOf(details.optInt("tracked_count", 0)));
    JSONObject doneBy = details.optJSONObject("last_done_by");
    // Without last_done_by the row stays hidden.
    if (doneBy != null) {
      User user = new User();
      user.setId(doneBy.optInt("id"));
      user.setUserName(optString(doneBy, "username"));
      user.setFirstName(optString(doneBy, "first_name"));
      user.setLastName(optString(doneBy, "last_name"));
      user.setDisplayName(optString(doneBy, "display_name"));
      setItem(binding.lastDoneBy, R.string.property_chore_last_done_by,
          ChoresViewModel.getUserName(user));
    }
  }

  @Nullable
  private static String optString(JSONObject json, String key) {
    // isNull is checked first so that a JSON null gives Java null, not text.
    return json.isNull(key) ? null : json.optString(key, null);
  }

  private void setItem(ListItem item, int property, @Nullable String value) {
    // Rows with a null or empty value are hidden.
    item.setVisibility(value != null && !value.isEmpty() ? View.VISIBLE : View.GONE);
    item.setText(getString(property), value, null);
  }
}
