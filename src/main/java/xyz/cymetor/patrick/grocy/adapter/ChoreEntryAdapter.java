/*
 * Binds one row per ChoreEntry, looking up its chore and assigned user in the maps passed with
 * each updateData call. The due colour comes from the DueStatusProvider given to the constructor,
 * so the adapter only turns a status into a colour. The static helpers format execution times and
 * relative days, map a status to a colour and resolve user ids kept as text. Other screens reuse
 * these helpers. A tap on a row hands its entry to the click listener.
 */
package xyz.cymetor.patrick.grocy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.databinding.RowChoreEntryBinding;
import xyz.cymetor.patrick.grocy.model.Chore;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;

/**
 * Rows of the chores screen (row_chore_entry): name, next execution coloured by its due state,
 * assignee and the marks of a rescheduled date or assignee.
 */
public class ChoreEntryAdapter extends RecyclerView.Adapter<ChoreEntryAdapter.ViewHolder> {

  public interface OnChoreEntryClickListener {
    void onChoreEntryClick(ChoreEntry choreEntry);
  }

  /** The due state (ChoresViewModel.STATUS_*) of an entry. */
  public interface DueStatusProvider {
    int getDueStatus(ChoreEntry choreEntry);
  }

  private final OnChoreEntryClickListener listener;
  private final DueStatusProvider dueStatusProvider;
  /**
   * The adapter keeps its own copy of the rows, while the two maps below are kept as the very
   * references passed to updateData.
   */
  private final List<ChoreEntry> entries = new ArrayList<>();
  private Map<Integer, Chore> choreHashMap = new HashMap<>();
  private Map<Integer, User> userHashMap = new HashMap<>();

  public ChoreEntryAdapter(
      OnChoreEntryClickListener listener,
      DueStatusProvider dueStatusProvider
  ) {
    this.listener = listener;
    this.dueStatusProvider = dueStatusProvider;
  }

  public void updateData(
      List<ChoreEntry> entries,
      Map<Integer, Chore> choreHashMap,
      Map<Integer, User> userHashMap
  ) {
    this.entries.clear();
    this.entries.addAll(entries);
    this.choreHashMap = choreHashMap;
    this.userHashMap = userHashMap;
    // Every row is rebound, since no difference between the old and new entries is computed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return entries.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        RowChoreEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    RowChoreEntryBinding binding = holder.binding;
    Context context = binding.getRoot().getContext();
    ChoreEntry entry = entries.get(position);
    // The map may lack the chore. The title then falls back to the name on the entry, and both
    // reschedule marks stay hidden.
    Chore chore = choreHashMap.get(entry.getChoreId());

    binding.title.setText(chore != null && chore.getName() != null
        ? chore.getName() : entry.getChoreName());

    String next = entry.getNextEstimatedExecutionTime();
    boolean dateOnly = "1".equals(entry.getTrackDateOnly());
    // Anything shorter than the 10 characters of yyyy-MM-dd counts as no schedule. The colour is
    // reset to the title's because a recycled row may still carry a due colour from an earlier
    // entry.
    if (next == null || next.length() < 10) {
      binding.days.setText(R.string.subtitle_chore_no_schedule);
      binding.days.setTextColor(binding.title.getCurrentTextColor());
      binding.daysHuman.setVisibility(View.GONE);
    } else {
      binding.days.setText(getExecutionTimeText(next, dateOnly));
      binding.daysHuman.setVisibility(View.VISIBLE);
      binding.daysHuman.setText(getRelativeDayText(context, next));
      // A 0 from getDueColor means the normal colour, which again falls back to the title's for
      // both texts.
      int color = getDueColor(context, dueStatusProvider.getDueStatus(entry));
      binding.days.setTextColor(color != 0 ? color : binding.title.getCurrentTextColor());
      binding.daysHuman.setTextColor(color != 0 ? color : binding.title.getCurrentTextColor());
    }

    User user = getUser(userHashMap, entry.getNextExecutionAssignedToUserId());
    binding.user.setVisibility(user != null ? View.VISIBLE : View.GONE);
    binding.user.setText(user != null ? ChoresViewModel.getUserName(user) : null);

    binding.imageReschedule.setVisibility(chore != null && isSet(chore.getRescheduledDate())
        ? View.VISIBLE : View.GONE);
    binding.imageReassign.setVisibility(chore != null
        && isSet(chore.getRescheduledNextExecutionAssignedToUserId()) ? View.VISIBLE : View.GONE);

    binding.linearContainer.setOnClickListener(v -> listener.onChoreEntryClick(entry));
  }

  private static boolean isSet(@Nullable String value) {
    // Null, blank and the text "0" all hide the mark, while "4" shows it.
    return value != null && !value.trim().isEmpty() && !value.equals("0");
  }

  // SHARED TEXTS (also used by the tasks and the sheets)

  /** "yyyy-MM-dd" for chores tracked by date only, else "yyyy-MM-dd HH:mm". */
  public static String getExecutionTimeText(String time, boolean dateOnly) {
    // Takes the first 10 characters for date-only chores, or for a time too short to hold minutes;
    // otherwise it takes the first 16. A 19-character time with seconds loses its last 3
    // characters. Math.min keeps a shorter string from failing in substring.
    if (dateOnly || time.length() < 16) {
      return time.substring(0, Math.min(10, time.length()));
    }
    return time.substring(0, 16);
  }

  /** "Today", "Tomorrow", "Yesterday", "In 3 days", "3 days ago", or null if it is no date. */
  @Nullable
  public static String getRelativeDayText(Context context, @Nullable String date) {
    // getDaysFromToday gives the signed number of days, or null when there is no date. For
    // example, -3 takes the last branch and shows 3 days ago.
    Integer days = StockOverviewItemAdapter.getDaysFromToday(date);
    if (days == null) {
      return null;
    }
    if (days == 0) {
      return context.getString(R.string.date_relative_today);
    } else if (days == 1) {
      return context.getString(R.string.date_relative_tomorrow);
    } else if (days == -1) {
      return context.getString(R.string.date_relative_yesterday);
    } else if (days > 1) {
      return context.getString(R.string.date_relative_in_days, days);
    } else {
      return context.getString(R.string.date_relative_days_ago, -days);
    }
  }

  /** The text colour of a due state (ChoresViewModel.STATUS_*), 0 for the normal colour. */
  public static int getDueColor(Context context, int dueStatus) {
    // Any other status yields 0, which the callers treat as the normal colour.
    switch (dueStatus) {
      case ChoresViewModel.STATUS_OVERDUE:
        return ContextCompat.getColor(context, R.color.error);
      case ChoresViewModel.STATUS_DUE_TODAY:
        return ContextCompat.getColor(context, R.color.chores_tasks_due_today);
      case ChoresViewModel.STATUS_DUE_SOON:
        return ContextCompat.getColor(context, R.color.chores_tasks_due_soon);
      default:
        return 0;
    }
  }

  /** The user of an id kept as text (null, empty or unknown: null). */
  @Nullable
  public static User getUser(Map<Integer, User> users, @Nullable String id) {
    // isStringInt is checked before parseInt, so a null or non-numeric id yields null instead of a
    // NumberFormatException. The id is trimmed because parseInt rejects surrounding spaces.
    return NumUtil.isStringInt(id) ? users.get(Integer.parseInt(id.trim())) : null;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    final RowChoreEntryBinding binding;

    ViewHolder(RowChoreEntryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
