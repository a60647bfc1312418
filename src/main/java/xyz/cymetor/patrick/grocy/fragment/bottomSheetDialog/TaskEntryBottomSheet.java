/*
 * Shows one task with its due date, category, assignee and description. Its actions are forwarded
 * to the tasks screen below it. Menu actions and a confirmed delete look up the current screen
 * each time and do nothing to the task when it is not a TasksFragment. Delete needs two taps: the
 * first starts a three-second countdown bar driven by a main-thread handler, and a second tap
 * during it deletes. confirmationStart is the shared state between the button, the ticking
 * runnable and stopConfirmation.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.adapter.ChoreEntryAdapter;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetTaskEntryBinding;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.fragment.TasksFragment;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.view.ListItem;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel;

/**
 * One task: name, due date, category, assignee and description. Its menu marks it done or not
 * done and opens the edit screen; the delete button deletes it on a second tap while the
 * confirmation bar runs. The actions run in the tasks screen below it.
 */
public class TaskEntryBottomSheet extends BaseBottomSheetDialogFragment {

  public static final String ARGUMENT_TASK = "task";
  public static final String ARGUMENT_TASK_CATEGORY = "task_category";
  public static final String ARGUMENT_USER = "user";

  /**
   * The confirmation window, in milliseconds of uptime.
   */
  private static final long CONFIRMATION_DURATION = 3000;

  private FragmentBottomsheetTaskEntryBinding binding;
  private MainActivity activity;
  private Task task;
  /**
   * Posts on the main looper, so the ticks can touch views.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  // start of the running delete confirmation, -1 when none runs
  private long confirmationStart = -1;
  /**
   * Each tick recomputes the remaining share from the elapsed time, so late ticks do not drift. It
   * reposts itself every 30 ms until the window ends. For example, at 1500 ms elapsed the progress
   * is 100 - 1500*100/3000 = 50.
   */
  private final Runnable confirmationTick = new Runnable() {
    @Override
    public void run() {
      // The tick stops silently once the view is gone or the confirmation has been cancelled.
      if (binding == null || confirmationStart < 0) {
        return;
      }
      long elapsed = SystemClock.uptimeMillis() - confirmationStart;
      if (elapsed >= CONFIRMATION_DURATION) {
        stopConfirmation();
        return;
      }
      binding.progressConfirmation.setProgress(
          (int) (100 - elapsed * 100 / CONFIRMATION_DURATION));
      handler.postDelayed(this, 30);
    }
  };

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetTaskEntryBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Pending ticks are removed before the view goes away, so none runs against a cleared binding.
    handler.removeCallbacks(confirmationTick);
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    activity = (MainActivity) requireActivity();
    Bundle args = requireArguments();
    task = args.getParcelable(ARGUMENT_TASK);
    TaskCategory category = args.getParcelable(ARGUMENT_TASK_CATEGORY);
    User user = args.getParcelable(ARGUMENT_USER);
    if (task == null) {
      dismiss();
      return;
    }
    boolean done = TasksViewModel.isDone(task);

    binding.toolbar.inflateMenu(R.menu.menu_task_entry);
    // The toggle item's title shows the opposite of the current state.
    binding.toolbar.getMenu().findItem(R.id.action_toggle_task_done).setTitle(
        done ? R.string.action_mark_task_undone : R.string.action_mark_task_done);
    binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

    binding.name.setText(getString(R.string.property_task_name), task.getName(),
        done ? getString(R.string.subtitle_task_done) : null);
    String dueDate = TasksViewModel.getDueDate(task);
    // Relative day text for the due date, shown as the extra text of the date row.
    String relative = ChoreEntryAdapter.getRelativeDayText(requireContext(), dueDate);
    setItem(binding.date, R.string.property_task_due_date, dueDate, relative);
    setItem(binding.category, R.string.property_task_category,
        category != null ? category.getName() : null, null);
    setItem(binding.assignedTo, R.string.property_task_assigned_to,
        user != null ? ChoresViewModel.getUserName(user) : null, null);

    String description = task.getDescription();
    // The description is parsed as HTML and reduced to trimmed plain text; a blank one hides the
    // card.
    if (description != null && !description.trim().isEmpty()) {
      binding.cardDescription.setVisibility(View.VISIBLE);
      binding.cardDescription.setText(
          HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim());
    } else {
      binding.cardDescription.setVisibility(View.GONE);
    }

    // A max of 100 matches the percentage computed by the tick.
    binding.progressConfirmation.setMax(100);
    binding.progressConfirmation.setVisibility(View.GONE);
    binding.delete.setOnClickListener(v -> onDeleteClick());
  }

  /**
   * Toggling runs first and then dismisses, while edit dismisses before opening the editor.
   * Unknown items return false, and so does the case with no tasks screen, which also dismisses.
   */
  private boolean onMenuItemClick(MenuItem item) {
    TasksFragment tasksFragment = getTasksFragment();
    if (tasksFragment == null) {
      dismiss();
      return false;
    }
    if (item.getItemId() == R.id.action_toggle_task_done) {
      tasksFragment.toggleDoneStatus(task);
    } else if (item.getItemId() == R.id.action_edit_task) {
      dismiss();
      tasksFragment.editTask(task);
      return true;
    } else {
      return false;
    }
    dismiss();
    return true;
  }

  /** First tap starts the confirmation bar, a second tap while it runs deletes. */
  private void onDeleteClick() {
    // A tap while the countdown runs resets the bar, then deletes through the tasks screen if it
    // is current, and closes the sheet.
    if (confirmationStart >= 0) {
      stopConfirmation();
      TasksFragment tasksFragment = getTasksFragment();
      if (tasksFragment != null) {
        tasksFragment.deleteTask(task);
      }
      dismiss();
      return;
    }
    // The first tap records the start, switches the button text, fills the bar and starts ticking
    // immediately.
    confirmationStart = SystemClock.uptimeMillis();
    binding.delete.setText(R.string.action_delete_task_confirm);
    binding.progressConfirmation.setProgress(100);
    binding.progressConfirmation.setVisibility(View.VISIBLE);
    handler.post(confirmationTick);
  }

  /**
   * Setting the start to -1 is what makes the next tap a first tap again. The binding is checked
   * because the view may already be destroyed.
   */
  private void stopConfirmation() {
    confirmationStart = -1;
    handler.removeCallbacks(confirmationTick);
    if (binding != null) {
      binding.progressConfirmation.setVisibility(View.GONE);
      binding.delete.setText(R.string.action_delete_task);
    }
  }

  @Nullable
  private TasksFragment getTasksFragment() {
    BaseFragment current = activity.getCurrentFragment();
    return current instanceof TasksFragment ? (TasksFragment) current : null;
  }

  private void setItem(
      ListItem item, int property, @Nullable String value, @Nullable String extra
  ) {
    // A null or empty value hides the row.
    item.setVisibility(value != null && !value.isEmpty() ? View.VISIBLE : View.GONE);
    item.setText(getString(property), value, extra);
  }
}
