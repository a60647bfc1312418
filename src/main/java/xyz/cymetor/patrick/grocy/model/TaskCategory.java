/*
 * Holds a plain task category, with an id, name and description, that Gson fills by serialized
 * name and that can be passed between components as a Parcel.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A task category (task_category_table).
 */
public class TaskCategory implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;

  /**
   * Leaves id at 0 and both strings null until Gson or the setters fill them.
   */
  public TaskCategory() {
  }

  /**
   * The reads must keep writeToParcel's order: id, name, description. Swapping the two strings on
   * one side would exchange name and description.
   */
  private TaskCategory(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name to rebuild TaskCategory objects from a Parcel.
   */
  public static final Creator<TaskCategory> CREATOR = new Creator<TaskCategory>() {
    @Override
    public TaskCategory createFromParcel(Parcel in) {
      return new TaskCategory(in);
    }

    @Override
    public TaskCategory[] newArray(int size) {
      return new TaskCategory[size];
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
}
