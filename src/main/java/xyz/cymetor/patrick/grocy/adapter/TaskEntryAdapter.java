/*
 * Turns a list of tasks into RecyclerView rows. updateData copies the tasks, swaps in the category
 * and user lookup maps, then redraws every row. onBindViewHolder fills one row from its task,
 * using those maps, the injected due state provider and static helpers of ChoreEntryAdapter,
 * TasksViewModel and ChoresViewModel. A tap on a row hands its task to the click listener. The
 * list starts empty, so no row shows until updateData has run.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.databinding.RowTaskEntryBinding;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel;

/**
 * Rows of the tasks screen (row_task_entry): name (struck through when done), due date coloured
 * by its due state, category and assignee.
 */
public class TaskEntryAdapter extends RecyclerView.Adapter<TaskEntryAdapter.ViewHolder> {

  public interface OnTaskClickListener {
    void onTaskClick(Task task);
  }

  /** The due state (ChoresViewModel.STATUS_*) of a task. */
  public interface DueStatusProvider {
    int getDueStatus(Task task);
  }

  private final OnTaskClickListener listener;
  private final DueStatusProvider dueStatusProvider;
  /**
   * A private list refilled by updateData, so later changes to the caller's list do not reach the
   * rows until the next updateData.
   */
  private final List<Task> tasks = new ArrayList<>();
  /**
   * Both maps are kept by reference, not copied, and are replaced on every updateData. They are
   * looked up by numeric id while binding.
   */
  private Map<Integer, TaskCategory> taskCategoryHashMap = new HashMap<>();
  private Map<Integer, User> userHashMap = new HashMap<>();

  public TaskEntryAdapter(OnTaskClickListener listener, DueStatusProvider dueStatusProvider) {
    this.listener = listener;
    this.dueStatusProvider = dueStatusProvider;
  }

  public void updateData(
      List<Task> tasks,
      Map<Integer, TaskCategory> taskCategoryHashMap,
      Map<Integer, User> userHashMap
  ) {
    this.tasks.clear();
    this.tasks.addAll(tasks);
    // The category map must not be null while any task has a numeric category id, because binding
    // calls get on it directly.
    this.taskCategoryHashMap = taskCategoryHashMap;
    this.userHashMap = userHashMap;
    // No diff is computed, so every visible row is bound again.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return tasks.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        RowTaskEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RowTaskEntryBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    Task task = tasks.get(position);
    boolean done = TasksViewModel.isDone(task);

    binding.title.setText(task.getName());
    // The flag is set with OR and cleared with AND-NOT, so other paint flags are kept. Clearing
    // matters because a recycled row that showed a done task may now show an open one.
    binding.title.setPaintFlags(done
        ? binding.title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
        : binding.title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    // Reset to full opacity for open tasks for the same recycling reason.
    binding.linearContainer.setAlpha(done ? 0.6f : 1f);

    String dueDate = TasksViewModel.getDueDate(task);
    if (dueDate != null) {
      String relative = ChoreEntryAdapter.getRelativeDayText(context, dueDate);
      // With a relative text the line reads as the date followed by that text in parentheses.
      // Without one it is the bare date.
      setLine(binding.days, relative != null ? dueDate + " (" + relative + ")" : dueDate);
      int color = ChoreEntryAdapter.getDueColor(context, dueStatusProvider.getDueStatus(task));
      // A colour of 0 means no due colour. The line then takes the user line's current text colour
      // instead of keeping the colour of a recycled row.
      binding.days.setTextColor(color != 0 ? color : binding.user.getCurrentTextColor());
    } else {
      setLine(binding.days, null);
    }

    // The category id is a string. It is looked up only when NumUtil.isStringInt accepts it, and
    // it is trimmed before parseInt. Otherwise no category is shown.
    TaskCategory category = NumUtil.isStringInt(task.getCategoryId())
        ? taskCategoryHashMap.get(Integer.parseInt(task.getCategoryId().trim())) : null;
    setLine(binding.category, category != null ? category.getName() : null);
    User user = ChoreEntryAdapter.getUser(userHashMap, task.getAssignedToUserId());
    setLine(binding.user, user != null ? ChoresViewModel.getUserName(user) : null);

    // The lambda captures the task bound now. The next updateData rebinds the row with its new
    // task.
    binding.linearContainer.setOnClickListener(v -> listener.onTaskClick(task));
  }

  /**
   * The text is set even when the view is hidden, so a recycled view keeps no stale text. Null,
   * empty or whitespace-only text such as "  " hides the line with GONE.
   */
  private static void setLine(TextView view, @Nullable String text) {
    view.setText(text);
    view.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowTaskEntryBinding binding;

    ViewHolder(RowTaskEntryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
