/*
 * Holds the task edit form as LiveData fields and derives the display texts for due date, category
 * and assignee through Transformations.map. fillWithTaskIfNecessary copies an existing task into
 * the fields on the first call that receives a task. isFormValid checks only that the name isn't
 * blank, and getJsonFromForm builds the request body from the current values.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.adapter.ChoreEntryAdapter;
import xyz.cymetor.patrick.grocy.model.Task;
import xyz.cymetor.patrick.grocy.model.TaskCategory;
import xyz.cymetor.patrick.grocy.model.User;
import xyz.cymetor.patrick.grocy.util.NumUtil;
import xyz.cymetor.patrick.grocy.viewmodel.ChoresViewModel;

/**
 * Form data of the task edit screen: name (required), description (single or multiple lines), due
 * date, category and assignee.
 */
public class FormDataTaskEntryEdit {

  public final MutableLiveData<String> nameLive = new MutableLiveData<>();
  public final MutableLiveData<Integer> nameErrorLive = new MutableLiveData<>();
  public final MutableLiveData<String> descriptionLive = new MutableLiveData<>();
  public final MutableLiveData<Boolean> useMultilineDescriptionLive = new MutableLiveData<>(false);
  /** "yyyy-MM-dd" or null */
  public final MutableLiveData<String> dueDateLive = new MutableLiveData<>(null);
  public final LiveData<String> dueDateTextLive;
  public final LiveData<String> dueDateTextHumanLive;
  public final MutableLiveData<TaskCategory> taskCategoryLive = new MutableLiveData<>();
  public final LiveData<String> taskCategoryNameLive;
  public final MutableLiveData<User> userLive = new MutableLiveData<>();
  public final LiveData<String> userNameLive;

  /**
   * Set on the first fill, so that later calls don't overwrite what the user has changed.
   */
  private boolean filledWithTask = false;

  public FormDataTaskEntryEdit(Application application) {
    // A null due date shows the no-due-date text instead.
    dueDateTextLive = Transformations.map(dueDateLive,
        date -> date != null ? date : application.getString(R.string.subtitle_task_no_due_date));
    // Passes the date, null included, to the adapter, which builds the relative day text.
    dueDateTextHumanLive = Transformations.map(dueDateLive,
        date -> ChoreEntryAdapter.getRelativeDayText(application, date));
    taskCategoryNameLive = Transformations.map(taskCategoryLive,
        category -> category != null ? category.getName() : null);
    userNameLive = Transformations.map(userLive,
        user -> user != null ? ChoresViewModel.getUserName(user) : null);
  }

  /** Sets the error of an empty name (or clears it) and tells whether the name is valid. */
  public boolean isNameValid() {
    String name = nameLive.getValue();
    // A name made only of whitespace counts as empty.
    boolean valid = name != null && !name.trim().isEmpty();
    nameErrorLive.setValue(valid ? null : R.string.error_task_name_empty);
    return valid;
  }

  public boolean isFormValid() {
    return isNameValid();
  }

  /** Fills the form with the task to edit, once (later calls keep the user's input). */
  public void fillWithTaskIfNecessary(
      @Nullable Task task,
      List<TaskCategory> taskCategories,
      List<User> users
  ) {
    // A null task returns without setting the flag, so a later call with the loaded task still
    // fills the form.
    if (filledWithTask || task == null) {
      return;
    }
    filledWithTask = true;
    nameLive.setValue(task.getName());
    String description = task.getDescription();
    descriptionLive.setValue(description);
    // The multiline field is chosen when the stored description already contains a line break.
    useMultilineDescriptionLive.setValue(description != null && description.contains("\n"));
    String dueDate = task.getDueDate();
    // Keeps the first ten characters, which are the yyyy-MM-dd part of a longer date-time value.
    // Shorter values become no due date.
    dueDateLive.setValue(dueDate != null && dueDate.length() >= 10
        ? dueDate.substring(0, 10) : null);
    // Reset first, so an id that matches no category leaves none selected. The loop doesn't stop
    // at a match, so if ids repeat, the last match wins.
    taskCategoryLive.setValue(null);
    if (NumUtil.isStringInt(task.getCategoryId())) {
      int categoryId = Integer.parseInt(task.getCategoryId().trim());
      for (TaskCategory category : taskCategories) {
        if (category.getId() == categoryId) {
          taskCategoryLive.setValue(category);
        }
      }
    }
    // The assigned user is looked up the same way as the category: reset, then matched by its
    // parsed id.
    userLive.setValue(null);
    if (NumUtil.isStringInt(task.getAssignedToUserId())) {
      int userId = Integer.parseInt(task.getAssignedToUserId().trim());
      for (User user : users) {
        if (user.getId() == userId) {
          userLive.setValue(user);
        }
      }
    }
  }

  /** The task fields as the server takes them (objects/tasks). */
  public JSONObject getJsonFromForm() throws JSONException {
    JSONObject json = new JSONObject();
    String name = nameLive.getValue();
    // The name is sent trimmed, or as an empty string when unset.
    json.put("name", name != null ? name.trim() : "");
    String description = descriptionLive.getValue();
    // A blank description is sent as JSON null rather than as an empty string.
    json.put("description", description != null && !description.trim().isEmpty()
        ? description.trim() : JSONObject.NULL);
    String dueDate = dueDateLive.getValue();
    json.put("due_date", dueDate != null ? dueDate : JSONObject.NULL);
    TaskCategory category = taskCategoryLive.getValue();
    // Ids are sent as numbers, or as JSON null when nothing is chosen.
    json.put("category_id", category != null ? category.getId() : JSONObject.NULL);
    User user = userLive.getValue();
    json.put("assigned_to_user_id", user != null ? user.getId() : JSONObject.NULL);
    return json;
  }
}
