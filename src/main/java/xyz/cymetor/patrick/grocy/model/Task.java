/*
 * Holds a task as Gson reads it and as Android parcels it. The boxed done value is carried by
 * writeValue and readValue, so a null survives a Parcel round trip, while every other field uses
 * plain int or String calls.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A task (task_table). done is a nullable number.
 */
public class Task implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("due_date")
  private String dueDate;
  /**
   * As an Integer, done stays null when the JSON value is null. A primitive int would fall back to
   * 0 and lose the difference.
   */
  @SerializedName("done")
  private Integer done;
  @SerializedName("done_timestamp")
  private String doneTimeStamp;
  /**
   * Category and assignee ids are Strings, unlike the int id of the task itself.
   */
  @SerializedName("category_id")
  private String categoryId;
  @SerializedName("assigned_to_user_id")
  private String assignedToUserId;

  public Task() {
  }

  /**
   * The reads follow writeToParcel field by field. done is the only value read with readValue,
   * matching its writeValue.
   */
  private Task(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    dueDate = in.readString();
    // readValue first reads the type tag that writeValue wrote. A stored null comes back as null,
    // and a stored 1 comes back as Integer 1; the cast fails only if the two sides get out of
    // step.
    done = (Integer) in.readValue(Integer.class.getClassLoader());
    doneTimeStamp = in.readString();
    categoryId = in.readString();
    assignedToUserId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(dueDate);
    // writeValue writes a type tag before the number, so it uses more bytes than writeInt but can
    // carry null.
    dest.writeValue(done);
    dest.writeString(doneTimeStamp);
    dest.writeString(categoryId);
    dest.writeString(assignedToUserId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild Task objects from a Parcel.
   */
  public static final Creator<Task> CREATOR = new Creator<Task>() {
    @Override
    public Task createFromParcel(Parcel in) {
      return new Task(in);
    }

    @Override
    public Task[] newArray(int size) {
      return new Task[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDueDate() {
    return dueDate;
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  /**
   * This can return null; unboxing the result straight into an int throws a NullPointerException.
   */
  public Integer getDone() {
    return done;
  }

  public void setDone(Integer done) {
    this.done = done;
  }

  public String getDoneTimeStamp() {
    return doneTimeStamp;
  }

  public void setDoneTimeStamp(String doneTimeStamp) {
    this.doneTimeStamp = doneTimeStamp;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public String getAssignedToUserId() {
    return assignedToUserId;
  }

  public void setAssignedToUserId(String assignedToUserId) {
    this.assignedToUserId = assignedToUserId;
  }
}
