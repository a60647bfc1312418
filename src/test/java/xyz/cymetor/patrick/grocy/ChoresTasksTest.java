/*
 * Robolectric tests drive the chores and tasks screens as a user would, from the overview tiles
 * through lists, bottom sheets and edit forms, then check both the rows stored on the test server
 * and what the lists show. Each test starts logged in through openChores or openTasks, taps rows
 * with tapRow, acts in sheets through sheetView, sheetMenu, pickDate and pickRow, and saves with
 * fab. Lists are read only after layout gives the RecyclerView fixed dimensions, because rows are
 * found among its child views. The filter tests end by calling the static getDueStatus rules with
 * fixed dates, so those bounds do not depend on the current day.
 */
package xyz.cymetor.patrick.grocy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import xyz.cymetor.patrick.grocy.fragment.ChoreEntryRescheduleFragment;
import xyz.cymetor.patrick.grocy.fragment.ChoresFragment;
import xyz.cymetor.patrick.grocy.fragment.TaskEntryEditFragment;
import xyz.cymetor.patrick.grocy.fragment.TasksFragment;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ChoreEntryBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.TaskCategoriesBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.TaskEntryBottomSheet;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.UsersBottomSheet;
import xyz.cymetor.patrick.grocy.model.ChoreEntry;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.TasksViewModel;

/** Chores and tasks, reached from the tiles on overview start. */
public class ChoresTasksTest extends AppTestBase {

  /**
   * Expected dates are offsets from the run's current day, e.g. today plus 3 for the chore
   * repeated every 3 days, so the checks hold on any day.
   */
  private static final LocalDate TODAY = LocalDate.now();

  @Test
  public void trackingAChoreMovesItsNextDateOnTheServerAndSkippingIsBookedAsSkipped() {
    openChores();
    // The log count taken before tracking is the baseline, so the new execution is read at index
    // logs and the skip at logs + 1, whatever rows the server already holds.
    int logs = server.rows("chores_log").size();
    tapRow("Water the plants");
    // the sheet shows the server's details of the chore
    View sheet = sheetView(ChoreEntryBottomSheet.class);
    // The track action is used only after the sheet shows the server's last-done-by name.
    idleUntil(() -> texts(sheet).contains("Demo User"), "the last done by in the sheet");
    sheetMenu(ChoreEntryBottomSheet.class, R.id.action_track_chore);
    idleUntil(() -> server.rows("chores_log").size() == logs + 1, "the execution on the server");
    JsonObject execution = server.rows("chores_log").get(logs);
    assertEquals(1, execution.get("chore_id").getAsInt());
    assertEquals(0, execution.get("skipped").getAsInt());
    // every 3 days from now: the row shows the new next date
    idleUntil(() -> rowText("Water the plants").contains(TODAY.plusDays(3).toString()),
        "the moved next date in the row");

    // Skipping is checked on the second chore: the test expects chore id 2, skipped set to 1, and
    // a next date of today plus 7 instead of its overdue date.
    tapRow("Change bed sheets");
    sheetMenu(ChoreEntryBottomSheet.class, R.id.action_skip_chore);
    idleUntil(() -> server.rows("chores_log").size() == logs + 2, "the skip on the server");
    assertEquals(1, server.rows("chores_log").get(logs + 1).get("skipped").getAsInt());
    assertEquals(2, server.rows("chores_log").get(logs + 1).get("chore_id").getAsInt());
    // weekly, tracked by date: a week from today, no longer overdue
    idleUntil(() -> rowText("Change bed sheets").contains(TODAY.plusDays(7).toString()),
        "the skipped chore's next date");
  }

  @Test
  public void aRescheduledChoreShowsTheNewDateAndAssignee() {
    // The added user is expected to get id 2 on the server, which is the assignee id checked after
    // saving.
    server.add("users", user("sam", "Sam"));
    openChores();
    tapRow("Change bed sheets");
    sheetMenu(ChoreEntryBottomSheet.class, R.id.action_reschedule_chore);
    idleUntil(() -> screen() instanceof ChoreEntryRescheduleFragment, "the reschedule screen");
    ChoreEntryRescheduleFragment reschedule = (ChoreEntryRescheduleFragment) screen();
    // Both the not-rescheduled and not-reassigned subtitles must show first, so the form starts
    // from the chore's own schedule before anything is picked.
    idleUntil(() -> texts(reschedule.requireView()).contains(activity.getString(R.string.subtitle_chore_not_rescheduled))
        && texts(reschedule.requireView()).contains(activity.getString(R.string.subtitle_chore_not_reassigned)),
        "a chore as scheduled");
    String date = TODAY.plusDays(20).toString();
    // The due date row opens a DateBottomSheet, and pickDate types today plus 20 into it and
    // saves.
    reschedule.binding.linearDueDate.performClick();
    pickDate(date);
    // The assignee sheet is opened only once the view model holds its users; before that pickRow
    // would find no row to click.
    idleUntil(() -> !reschedule.viewModel.users.isEmpty(), "the users");
    reschedule.binding.linearAssignedTo.performClick();
    pickRow(UsersBottomSheet.class, "Sam");
    assertTrue(texts(reschedule.requireView()).contains(date));
    fab();

    idleUntil(() -> screen() instanceof ChoresFragment, "back at the chores");
    JsonObject chore = server.find("chores", 2);
    // The server keeps the rescheduled date with a midnight time, so the picked date plus "
    // 00:00:00" is expected.
    assertEquals(date + " 00:00:00", chore.get("rescheduled_date").getAsString());
    assertEquals(2, chore.get("rescheduled_next_execution_assigned_to_user_id").getAsInt());
    idleUntil(() -> rowText("Change bed sheets").contains(date), "the new date in the row");
    assertTrue(rowText("Change bed sheets").contains("Sam"));
    // The row also shows the relative text built from the same string resource with 20 as its
    // argument.
    assertTrue(rowText("Change bed sheets").contains(activity.getString(R.string.date_relative_in_days, 20)));
  }

  @Test
  public void aTaskMarkedDoneLeavesTheOpenFilter() {
    openTasks();
    // Under the starting open filter only the open task is listed; the done one stays hidden.
    idleUntil(() -> recyclerText().contains("Clean the fridge"), "the open task");
    assertFalse(recyclerText().contains("Mow the lawn"));
    tapRow("Clean the fridge");
    sheetMenu(TaskEntryBottomSheet.class, R.id.action_toggle_task_done);
    idleUntil(() -> server.find("tasks", 1).get("done").getAsInt() == 1, "the task done on the server");
    // An empty adapter means the open filter dropped the task just marked done, leaving no open
    // task.
    idleUntil(() -> recycler().getAdapter().getItemCount() == 0, "the open filter without it");

    // Chip 0 is the status filter; choosing done should list both the task just finished and the
    // one already done.
    chooseChip(0, R.string.filter_tasks_done);
    idleUntil(() -> recyclerText().contains("Clean the fridge") && recyclerText().contains("Mow the lawn"),
        "both tasks under done");
    tapRow("Mow the lawn");
    // The same menu item toggles back, so the done task becomes open (done 0) and leaves the done
    // filter.
    sheetMenu(TaskEntryBottomSheet.class, R.id.action_toggle_task_done);
    idleUntil(() -> server.find("tasks", 2).get("done").getAsInt() == 0, "the task undone on the server");
    idleUntil(() -> !recyclerText().contains("Mow the lawn"), "the done filter without it");
  }

  @Test
  public void aNewTaskIsSavedWithItsDateCategoryAndAssignee() {
    openTasks();
    fab();
    idleUntil(() -> screen() instanceof TaskEntryEditFragment, "the new task form");
    TaskEntryEditFragment form = (TaskEntryEditFragment) screen();
    assertEquals(activity.getString(R.string.title_task_new), String.valueOf(form.binding.toolbar.getTitle()));
    // The surrounding spaces test trimming: the server row must read "Buy light bulbs".
    form.binding.editTextName.setText("  Buy light bulbs ");
    form.binding.editTextDescription.setText("For the hall");
    assertTrue(texts(form.requireView()).contains(activity.getString(R.string.subtitle_task_no_due_date)));
    String date = TODAY.plusDays(4).toString();
    form.binding.linearDueDate.performClick();
    pickDate(date);
    // The category and assignee sheets are opened only after the view model has both lists, or
    // pickRow would find no row.
    idleUntil(() -> !form.viewModel.taskCategories.isEmpty() && !form.viewModel.users.isEmpty(),
        "categories and users");
    tap(form.requireView(), activity.getString(R.string.property_task_category));
    pickRow(TaskCategoriesBottomSheet.class, "Garden");
    tap(form.requireView(), activity.getString(R.string.property_task_assigned_to));
    pickRow(UsersBottomSheet.class, "Demo User");
    // Counting tasks right before saving lets the new row be read at index before.
    int before = server.rows("tasks").size();
    fab();

    idleUntil(() -> server.rows("tasks").size() == before + 1, "the task on the server");
    JsonObject task = server.rows("tasks").get(before);
    assertEquals("Buy light bulbs", task.get("name").getAsString());
    assertEquals("For the hall", task.get("description").getAsString());
    assertEquals(date, task.get("due_date").getAsString());
    // The picked category is expected as id 2 and the picked user as id 1; a new task is saved
    // with done 0.
    assertEquals(2, task.get("category_id").getAsInt());
    assertEquals(1, task.get("assigned_to_user_id").getAsInt());
    assertEquals(0, task.get("done").getAsInt());
    idleUntil(() -> screen() instanceof TasksFragment && recyclerText().contains("Buy light bulbs"),
        "the new task in the list");
    assertTrue(rowText("Buy light bulbs").contains("Garden"));
  }

  @Test
  public void editingATaskKeepsItsFieldsAndSavesTheChange() {
    openTasks();
    tapRow("Clean the fridge");
    sheetMenu(TaskEntryBottomSheet.class, R.id.action_edit_task);
    // The wait also needs the category live data, so the category name is checked in the form only
    // after it has been set.
    idleUntil(() -> screen() instanceof TaskEntryEditFragment
        && "Clean the fridge".equals(((TaskEntryEditFragment) screen()).viewModel.formData.nameLive.getValue())
        && ((TaskEntryEditFragment) screen()).viewModel.formData.taskCategoryLive.getValue() != null,
        "the edit form filled with the task");
    TaskEntryEditFragment form = (TaskEntryEditFragment) screen();
    assertTrue(texts(form.requireView()).contains("Household"));
    form.binding.editTextName.setText("Clean the fridge well");
    fab();

    idleUntil(() -> "Clean the fridge well".equals(server.find("tasks", 1).get("name").getAsString()),
        "the change on the server");
    JsonObject task = server.find("tasks", 1);
    // Untouched fields must come back unchanged: the due date stays today plus 2, category 1, user
    // 1.
    assertEquals(TODAY.plusDays(2).toString(), task.get("due_date").getAsString());
    assertEquals(1, task.get("category_id").getAsInt());
    assertEquals(1, task.get("assigned_to_user_id").getAsInt());
    // Still two rows means the edit updated task 1 instead of adding a task.
    assertEquals(2, server.rows("tasks").size());
    idleUntil(() -> screen() instanceof TasksFragment && recyclerText().contains("Clean the fridge well"),
        "the changed name in the list");
  }

  @Test
  public void deletingATaskNeedsASecondTap() {
    openTasks();
    tapRow("Clean the fridge");
    View sheet = sheetView(TaskEntryBottomSheet.class);
    View delete = sheet.findViewById(R.id.delete);
    // The first tap only shows the confirmation progress; the task stays on the server until the
    // second tap.
    delete.performClick();
    settle();
    assertNotNull(server.find("tasks", 1));
    assertEquals(View.VISIBLE, sheet.findViewById(R.id.progress_confirmation).getVisibility());
    delete.performClick();
    idleUntil(() -> server.find("tasks", 1) == null, "the task deleted on the server");
    idleUntil(() -> recycler().getAdapter().getItemCount() == 0, "the list without it");
  }

  @Test
  public void theTaskFormRefusesAnEmptyName() {
    openTasks();
    fab();
    idleUntil(() -> screen() instanceof TaskEntryEditFragment, "the new task form");
    TaskEntryEditFragment form = (TaskEntryEditFragment) screen();
    String error = activity.getString(R.string.error_task_name_empty);
    int before = server.rows("tasks").size();
    // An empty name and a name of only spaces are both refused: the form stays the current screen,
    // the name field shows the empty-name error and no task reaches the server.
    for (String name : new String[] {"", "   "}) {
      form.binding.editTextName.setText(name);
      fab();
      assertTrue("refused: '" + name + "'", screen() == form);
      assertEquals(error, String.valueOf(form.binding.textInputName.getError()));
    }
    assertEquals(before, server.rows("tasks").size());
    // Typing a real name clears the error once the UI has settled, without saving anything.
    form.binding.editTextName.setText("Dust");
    settle();
    assertEquals(null, form.binding.textInputName.getError());
  }

  @Test
  public void theChoreStatusFilterAndSearchFollowTheDueDates() {
    // The added chore is rescheduled 40 days out, beyond the due-soon range, so it shows only
    // under all and sorts last.
    server.add("chores", chore("Take out the trash", TODAY.plusDays(40).toString()));
    openChores();
    idleUntil(() -> recycler().getAdapter().getItemCount() == 3, "three chores");
    // Of the three chores one is expected overdue and one due soon (tomorrow), while the far one
    // is under neither filter.
    chooseChip(0, R.string.filter_chores_overdue);
    idleUntil(() -> recyclerText().contains("Change bed sheets") && recycler().getAdapter().getItemCount() == 1,
        "only the overdue chore");
    chooseChip(0, R.string.filter_chores_due_soon);
    idleUntil(() -> recyclerText().contains("Water the plants") && recycler().getAdapter().getItemCount() == 1,
        "only the chore due tomorrow");
    chooseChip(0, R.string.filter_chores_all);
    ChoresFragment chores = (ChoresFragment) screen();
    // The search ignores case: "PLANTS" finds "Water the plants".
    chores.binding.editTextSearch.setText("PLANTS");
    idleUntil(() -> recycler().getAdapter().getItemCount() == 1 && recyclerText().contains("Water the plants"),
        "the search hit");
    chores.binding.editTextSearch.setText("");
    idleUntil(() -> recycler().getAdapter().getItemCount() == 3, "all chores again");
    // sorted by next execution: the overdue one first, the far one last
    List<ChoreEntry> shown = chores.viewModel.filteredChoreEntriesLive.getValue();
    assertEquals("Change bed sheets", shown.get(0).getChoreName());
    assertEquals("Take out the trash", shown.get(2).getChoreName());

    // the due rule: a chore tracked by date is overdue only from the next day, a timed one from its time
    String today = "2030-05-10";
    String now = "2030-05-10 12:00:00";
    String soon = "2030-05-15";
    // The second argument of entry is track_date_only. With "1" only dates count, so a midnight
    // next time on today is due today, not overdue, though midnight lies before now at 12:00. With
    // "0" full times count: 11:59 is overdue and 18:00 is due today. A date-only chore from
    // yesterday is overdue.
    assertEquals(ChoresViewModel.STATUS_DUE_TODAY,
        ChoresViewModel.getDueStatus(entry("2030-05-10 00:00:00", "1"), today, now, soon));
    assertEquals(ChoresViewModel.STATUS_OVERDUE,
        ChoresViewModel.getDueStatus(entry("2030-05-10 11:59:00", "0"), today, now, soon));
    assertEquals(ChoresViewModel.STATUS_DUE_TODAY,
        ChoresViewModel.getDueStatus(entry("2030-05-10 18:00:00", "0"), today, now, soon));
    assertEquals(ChoresViewModel.STATUS_OVERDUE,
        ChoresViewModel.getDueStatus(entry("2030-05-09 00:00:00", "1"), today, now, soon));
    // The soon limit is inclusive: 2030-05-15 08:00 with soon 2030-05-15 is due soon, while
    // 2030-05-16 falls under all, as does a chore with no next time.
    assertEquals(ChoresViewModel.STATUS_DUE_SOON,
        ChoresViewModel.getDueStatus(entry("2030-05-15 08:00:00", "0"), today, now, soon));
    assertEquals(ChoresViewModel.STATUS_ALL,
        ChoresViewModel.getDueStatus(entry("2030-05-16 08:00:00", "0"), today, now, soon));
    assertEquals(ChoresViewModel.STATUS_ALL,
        ChoresViewModel.getDueStatus(entry(null, "0"), today, now, soon));
  }

  @Test
  public void theTaskStatusFilterFollowsDueDatesAndDoneTasksAreNeverDue() {
    // The three added tasks are late by 3 days, due today and without a due date; with the
    // existing open task that makes four open rows, as the done task is hidden.
    server.add("tasks", task("Fix the gate", TODAY.minusDays(3).toString()));
    server.add("tasks", task("Pay the bills", TODAY.toString()));
    server.add("tasks", task("Paint the shed", null));
    openTasks();
    idleUntil(() -> recycler().getAdapter().getItemCount() == 4, "the four open tasks");
    // by due date, no date last
    List<Task> open = ((TasksFragment) screen()).viewModel.filteredTasksLive.getValue();
    assertEquals("Fix the gate", open.get(0).getName());
    assertEquals("Paint the shed", open.get(3).getName());
    // "Mow the lawn" is a day late but done: not overdue
    chooseChip(0, R.string.filter_tasks_overdue);
    idleUntil(() -> recycler().getAdapter().getItemCount() == 1 && recyclerText().contains("Fix the gate"),
        "only the open late task");
    chooseChip(0, R.string.filter_tasks_due_today);
    idleUntil(() -> recycler().getAdapter().getItemCount() == 1 && recyclerText().contains("Pay the bills"),
        "only the task due today");
    chooseChip(0, R.string.filter_tasks_due_soon);
    // Due soon holds the task due in two days; the task due today shows only under due today.
    idleUntil(() -> recycler().getAdapter().getItemCount() == 1 && recyclerText().contains("Clean the fridge"),
        "only the task due in two days");
    chooseChip(0, R.string.filter_tasks_all);
    // All lists five: the four open tasks plus the done one.
    idleUntil(() -> recycler().getAdapter().getItemCount() == 5, "all five tasks");
    ((TasksFragment) screen()).binding.editTextSearch.setText("shed");
    idleUntil(() -> recycler().getAdapter().getItemCount() == 1 && recyclerText().contains("Paint the shed"),
        "the search hit");
    // the rule's bounds: today is not overdue, the soon limit is inclusive
    assertEquals(ChoresViewModel.STATUS_DUE_TODAY,
        TasksViewModel.getDueStatus(openTask("2030-05-10"), "2030-05-10", "2030-05-15"));
    assertEquals(ChoresViewModel.STATUS_DUE_SOON,
        TasksViewModel.getDueStatus(openTask("2030-05-15"), "2030-05-10", "2030-05-15"));
    // A date one day past the soon limit gets STATUS_ALL; task statuses reuse ChoresViewModel's
    // constants.
    assertEquals(ChoresViewModel.STATUS_ALL,
        TasksViewModel.getDueStatus(openTask("2030-05-16"), "2030-05-10", "2030-05-15"));
  }

  // HELPERS

  private void openChores() {
    // The overview tile is tapped by its visible title, then the wait needs at least two chore
    // rows; tests that add a chore wait for their own count after this.
    startLoggedIn();
    tap(screen().requireView(), activity.getString(R.string.overview_title_chores));
    idleUntil(() -> screen() instanceof ChoresFragment && recycler().getAdapter() != null
        && recycler().getAdapter().getItemCount() >= 2, "the chores");
  }

  private void openTasks() {
    // Same path as openChores for the tasks tile, waiting for at least one row.
    startLoggedIn();
    tap(screen().requireView(), activity.getString(R.string.overview_title_tasks));
    idleUntil(() -> screen() instanceof TasksFragment && recycler().getAdapter() != null
        && recycler().getAdapter().getItemCount() >= 1, "the tasks");
  }

  private RecyclerView recycler() {
    // The list is looked up in the current screen's view on each call, so it follows a return to a
    // new fragment instance.
    return screen().requireView().findViewById(R.id.recycler);
  }

  private void layout(View view) {
    // A RecyclerView has child views only for rows it has laid out, so it is measured and laid out
    // at exactly 1080 by 2400 pixels before its children are read; rows past that height would not
    // be found.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 2400);
  }

  private String recyclerText() {
    layout(recycler());
    return texts(recycler());
  }

  /** The texts of the list row that shows the name ("" when none does). */
  private String rowText(String name) {
    // Returning "" when no row shows the name lets wait conditions call contains before the row
    // exists.
    View row = row(recycler(), name);
    return row == null ? "" : texts(row);
  }

  /**
   * Returns the direct child of the list whose subtree shows exactly name, or null; the first
   * match wins.
   */
  private View row(RecyclerView recycler, String name) {
    layout(recycler);
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View child = recycler.getChildAt(i);
      if (find(child, name) != null) {
        return child;
      }
    }
    return null;
  }

  private void tapRow(String name) {
    idleUntil(() -> row(recycler(), name) != null, "the row " + name);
    // The row is looked up again after the wait, since layout can replace children, and the click
    // goes to its linear_container view.
    row(recycler(), name).findViewById(R.id.linear_container).performClick();
  }

  /**
   * Sheets are found by a fragment tag equal to the class's simple name; the view is read only
   * once the fragment is added and has created its view.
   */
  private View sheetView(Class<? extends DialogFragment> sheetClass) {
    idleUntil(() -> {
      Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(sheetClass.getSimpleName());
      return sheet != null && sheet.isAdded() && sheet.getView() != null;
    }, "the " + sheetClass.getSimpleName());
    return activity.getSupportFragmentManager().findFragmentByTag(sheetClass.getSimpleName()).requireView();
  }

  private void sheetMenu(Class<? extends DialogFragment> sheetClass, int itemId) {
    Toolbar toolbar = sheetView(sheetClass).findViewById(R.id.toolbar);
    // The item must be visible in the sheet's toolbar menu; performIdentifierAction returns true
    // only when the item was handled.
    assertTrue(toolbar.getMenu().findItem(itemId).isVisible());
    assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
    settle();
  }

  private void pickDate(String date) {
    // The date is typed as yyyy-MM-dd text, e.g. today plus 4, then saved with the sheet's save
    // button.
    View sheet = sheetView(DateBottomSheet.class);
    ((TextView) sheet.findViewById(R.id.edit_text_date)).setText(date);
    sheet.findViewById(R.id.save).performClick();
    settle();
  }

  private void pickRow(Class<? extends DialogFragment> sheetClass, String name) {
    // Users and task categories share one list id, so the same helper picks from either sheet.
    RecyclerView list = sheetView(sheetClass).findViewById(R.id.recycler_user_category_selection);
    View row = row(list, name);
    assertNotNull("no row " + name, row);
    row.performClick();
    settle();
  }

  private void fab() {
    // The main floating action button both opens the new-task form and saves the forms.
    activity.findViewById(R.id.fab_main).performClick();
    settle();
  }

  /** Picks an item of a filter chip's menu, as a person would: the chip, then the popup's row. */
  private void chooseChip(int index, int itemText) {
    // Chips are counted in depth-first layout order, and the chip at index is opened through its
    // card view.
    chips(screen().requireView()).get(index).findViewById(R.id.card).performClick();
    settle();
    String text = activity.getString(itemText);
    // Popup menus live in their own windows, not under the activity's views, so the window list is
    // read by reflection from WindowManagerGlobal's mViews.
    List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
        ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"),
        "getInstance"), "mViews");
    // Windows are searched from the last added backwards; each one holding an AbsListView is laid
    // out so its rows exist, and the first row showing the text is clicked. Windows with no
    // matching row are skipped, and the AssertionError names the missing text.
    for (int w = windows.size() - 1; w >= 0; w--) {
      AbsListView list = findView(windows.get(w), AbsListView.class, found -> true);
      if (list == null) {
        continue;
      }
      layout(windows.get(w));
      for (int i = 0; i < list.getChildCount(); i++) {
        if (find(list.getChildAt(i), text) != null) {
          list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
          settle();
          return;
        }
      }
    }
    throw new AssertionError("no popup row " + text);
  }

  private static List<View> chips(View root) {
    List<View> found = new ArrayList<>();
    collectChips(root, found);
    return found;
  }

  private static void collectChips(View view, List<View> found) {
    // A FilterChip is collected without searching inside it; other view groups are searched
    // depth-first.
    if (view instanceof xyz.cymetor.patrick.grocy.view.FilterChip) {
      found.add(view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectChips(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  /** Clicks the view that shows the text, or its nearest clickable parent. */
  private static void tap(View root, String text) {
    View view = find(root, text);
    assertNotNull("nothing shows " + text, view);
    clickableAround(view).performClick();
  }

  private static TextView find(View view, String text) {
    // Invisible or gone views and all their children are skipped, so text in a hidden part of the
    // screen is never matched.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // contentEquals compares the whole text exactly, case included, e.g. "Garden" does not match
    // "Garden tools".
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static ChoreEntry entry(String next, String dateOnly) {
    ChoreEntry entry = new ChoreEntry();
    // Only the two fields passed to getDueStatus here are set: the next time as "yyyy-MM-dd
    // HH:mm:ss" and track_date_only as "1" or "0".
    entry.setNextEstimatedExecutionTime(next);
    entry.setTrackDateOnly(dateOnly);
    return entry;
  }

  private static Task openTask(String dueDate) {
    Task task = new Task();
    task.setDueDate(dueDate);
    // Done is 0, so the status comes from the due date alone.
    task.setDone(0);
    return task;
  }

  private static JsonObject user(String username, String displayName) {
    JsonObject user = new JsonObject();
    user.addProperty("username", username);
    user.addProperty("display_name", displayName);
    return user;
  }

  private static JsonObject task(String name, String dueDate) {
    JsonObject task = new JsonObject();
    task.addProperty("name", name);
    // A null due date is stored by Gson as JSON null, giving a task without a due date.
    task.addProperty("due_date", dueDate);
    task.addProperty("done", 0);
    return task;
  }

  private static JsonObject chore(String name, String rescheduledDate) {
    JsonObject chore = new JsonObject();
    chore.addProperty("name", name);
    // The chore repeats manually, is tracked by date only and is active; rescheduled_date sets
    // when it is next due.
    chore.addProperty("period_type", "manually");
    chore.addProperty("track_date_only", 1);
    chore.addProperty("active", 1);
    chore.addProperty("rescheduled_date", rescheduledDate);
    return chore;
  }
}
