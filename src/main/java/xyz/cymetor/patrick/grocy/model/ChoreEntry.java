/*
 * Carries the tracking state of one chore, filled by Gson from the annotated JSON keys and passed
 * between Android components as a Parcelable. The parcel holds two ints first, the entry's own id
 * and the chore it belongs to, followed by five strings. writeToParcel and the private constructor
 * must keep that same order. Times and the track-date flag stay as unparsed text.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of chore_entry_table: the tracking state of a chore.
 */
public class ChoreEntry implements Parcelable {

  @SerializedName("id")
  private int id;
  /**
   * choreId is an int, so a missing chore_id key leaves 0 rather than null. The chore name is
   * stored here directly beside it.
   */
  @SerializedName("chore_id")
  private int choreId;
  @SerializedName("chore_name")
  private String choreName;
  @SerializedName("last_tracked_time")
  private String lastTrackedTime;
  @SerializedName("next_estimated_execution_time")
  private String nextEstimatedExecutionTime;
  @SerializedName("track_date_only")
  private String trackDateOnly;
  @SerializedName("next_execution_assigned_to_user_id")
  private String nextExecutionAssignedToUserId;

  public ChoreEntry() {
  }

  /**
   * Must read in the same order writeToParcel writes: id, then choreId, then the five strings.
   * Both ints read identically, so swapping them on one side would silently exchange the two ids.
   */
  private ChoreEntry(Parcel in) {
    id = in.readInt();
    choreId = in.readInt();
    choreName = in.readString();
    lastTrackedTime = in.readString();
    nextEstimatedExecutionTime = in.readString();
    // Raw text here; unlike Chore, this class has no boolean helper, so any test of the flag works
    // on the string.
    trackDateOnly = in.readString();
    nextExecutionAssignedToUserId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(choreId);
    dest.writeString(choreName);
    dest.writeString(lastTrackedTime);
    dest.writeString(nextEstimatedExecutionTime);
    dest.writeString(trackDateOnly);
    dest.writeString(nextExecutionAssignedToUserId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ChoreEntry> CREATOR = new Creator<ChoreEntry>() {
    @Override
    public ChoreEntry createFromParcel(Parcel in) {
      return new ChoreEntry(in);
    }

    @Override
    public ChoreEntry[] newArray(int size) {
      return new ChoreEntry[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getChoreId() {
    return choreId;
  }

  public void setChoreId(int choreId) {
    this.choreId = choreId;
  }

  public String getChoreName() {
    return choreName;
  }

  public void setChoreName(String choreName) {
    this.choreName = choreName;
  }

  public String getLastTrackedTime() {
    return lastTrackedTime;
  }

  public void setLastTrackedTime(String lastTrackedTime) {
    this.lastTrackedTime = lastTrackedTime;
  }

  public String getNextEstimatedExecutionTime() {
    return nextEstimatedExecutionTime;
  }

  public void setNextEstimatedExecutionTime(String nextEstimatedExecutionTime) {
    this.nextEstimatedExecutionTime = nextEstimatedExecutionTime;
  }

  public String getTrackDateOnly() {
    return trackDateOnly;
  }

  public void setTrackDateOnly(String trackDateOnly) {
    this.trackDateOnly = trackDateOnly;
  }

  public String getNextExecutionAssignedToUserId() {
    return nextExecutionAssignedToUserId;
  }

  public void setNextExecutionAssignedToUserId(String nextExecutionAssignedToUserId) {
    this.nextExecutionAssignedToUserId = nextExecutionAssignedToUserId;
  }
}
