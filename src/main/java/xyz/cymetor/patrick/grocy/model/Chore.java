/*
 * Holds one chore as Gson reads it from the JSON keys named in the @SerializedName annotations,
 * and lets Android pass it between components as a Parcelable. writeToParcel and the private
 * Parcel constructor handle all nineteen fields in one fixed order: the int id first, then
 * eighteen strings. CREATOR is the entry point Android uses to call that constructor. The
 * accessors store and return values untouched, and getTrackDateOnlyBoolean is the only method that
 * interprets one.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A chore as stored in chore_table. Apart from the id every column is kept as text.
 */
public class Chore implements Parcelable {

  /**
   * Gson fills this from the key id. A JSON object without that key leaves the int at 0, whereas
   * an absent text key leaves its String field null.
   */
  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("period_type")
  private String periodType;
  @SerializedName("period_days")
  private String periodDays;
  @SerializedName("period_config")
  private String periodConfig;
  /**
   * Kept as the text received; getTrackDateOnlyBoolean at the end is the only code here that reads
   * it as a flag.
   */
  @SerializedName("track_date_only")
  private String trackDateOnly;
  @SerializedName("rollover")
  private String rollover;
  @SerializedName("assignment_type")
  private String assignmentType;
  @SerializedName("assignment_config")
  private String assignmentConfig;
  @SerializedName("next_execution_assigned_to_user_id")
  private String nextExecutionAssignedToUserId;
  @SerializedName("consume_product_on_execution")
  private String consumeProductOnExecution;
  @SerializedName("product_id")
  private String productId;
  @SerializedName("product_amount")
  private String productAmount;
  @SerializedName("period_interval")
  private String periodInterval;
  /**
   * Also raw text, but unlike trackDateOnly no helper here turns it into a boolean, so any test of
   * whether a chore is active has to compare the string.
   */
  @SerializedName("active")
  private String active;
  @SerializedName("start_date")
  private String startDate;
  @SerializedName("rescheduled_date")
  private String rescheduledDate;
  @SerializedName("rescheduled_next_execution_assigned_to_user_id")
  private String rescheduledNextExecutionAssignedToUserId;

  /**
   * Leaves id at 0 and every text field null until the setters or Gson fill them.
   */
  public Chore() {
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
   * names, so adding, removing or moving a field on only one side shifts every later string into
   * the wrong field without any error.
   */
  private Chore(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    periodType = in.readString();
    periodDays = in.readString();
    periodConfig = in.readString();
    trackDateOnly = in.readString();
    rollover = in.readString();
    assignmentType = in.readString();
    assignmentConfig = in.readString();
    nextExecutionAssignedToUserId = in.readString();
    consumeProductOnExecution = in.readString();
    productId = in.readString();
    productAmount = in.readString();
    periodInterval = in.readString();
    active = in.readString();
    startDate = in.readString();
    rescheduledDate = in.readString();
    rescheduledNextExecutionAssignedToUserId = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the contract with the private constructor above, and flags is unused. Null
    // strings are allowed, because writeString records null and readString returns it as null on
    // the other side.
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(periodType);
    dest.writeString(periodDays);
    dest.writeString(periodConfig);
    dest.writeString(trackDateOnly);
    dest.writeString(rollover);
    dest.writeString(assignmentType);
    dest.writeString(assignmentConfig);
    dest.writeString(nextExecutionAssignedToUserId);
    dest.writeString(consumeProductOnExecution);
    dest.writeString(productId);
    dest.writeString(productAmount);
    dest.writeString(periodInterval);
    dest.writeString(active);
    dest.writeString(startDate);
    dest.writeString(rescheduledDate);
    dest.writeString(rescheduledNextExecutionAssignedToUserId);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel contains no special objects such as file descriptors.
    return 0;
  }

  /**
   * Android calls createFromParcel to rebuild a chore through the private constructor, and
   * newArray to allocate a Chore array of the requested size with every slot null.
   */
  public static final Creator<Chore> CREATOR = new Creator<Chore>() {
    @Override
    public Chore createFromParcel(Parcel in) {
      return new Chore(in);
    }

    @Override
    public Chore[] newArray(int size) {
      return new Chore[size];
    }
  };

  public int getId() {
    return id;
  }

  /**
   * Like every setter here, setId assigns without checks. Numeric values such as product_amount or
   * period_days remain strings and are never parsed by this class.
   */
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

  public String getPeriodType() {
    return periodType;
  }

  public void setPeriodType(String periodType) {
    this.periodType = periodType;
  }

  public String getPeriodDays() {
    return periodDays;
  }

  public void setPeriodDays(String periodDays) {
    this.periodDays = periodDays;
  }

  public String getPeriodConfig() {
    return periodConfig;
  }

  public void setPeriodConfig(String periodConfig) {
    this.periodConfig = periodConfig;
  }

  public String getTrackDateOnly() {
    return trackDateOnly;
  }

  public void setTrackDateOnly(String trackDateOnly) {
    this.trackDateOnly = trackDateOnly;
  }

  public String getRollover() {
    return rollover;
  }

  public void setRollover(String rollover) {
    this.rollover = rollover;
  }

  public String getAssignmentType() {
    return assignmentType;
  }

  public void setAssignmentType(String assignmentType) {
    this.assignmentType = assignmentType;
  }

  public String getAssignmentConfig() {
    return assignmentConfig;
  }

  public void setAssignmentConfig(String assignmentConfig) {
    this.assignmentConfig = assignmentConfig;
  }

  public String getNextExecutionAssignedToUserId() {
    return nextExecutionAssignedToUserId;
  }

  public void setNextExecutionAssignedToUserId(String nextExecutionAssignedToUserId) {
    this.nextExecutionAssignedToUserId = nextExecutionAssignedToUserId;
  }

  public String getConsumeProductOnExecution() {
    return consumeProductOnExecution;
  }

  public void setConsumeProductOnExecution(String consumeProductOnExecution) {
    this.consumeProductOnExecution = consumeProductOnExecution;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getProductAmount() {
    return productAmount;
  }

  public void setProductAmount(String productAmount) {
    this.productAmount = productAmount;
  }

  public String getPeriodInterval() {
    return periodInterval;
  }

  public void setPeriodInterval(String periodInterval) {
    this.periodInterval = periodInterval;
  }

  public String getActive() {
    return active;
  }

  public void setActive(String active) {
    this.active = active;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public String getRescheduledDate() {
    return rescheduledDate;
  }

  public void setRescheduledDate(String rescheduledDate) {
    this.rescheduledDate = rescheduledDate;
  }

  public String getRescheduledNextExecutionAssignedToUserId() {
    return rescheduledNextExecutionAssignedToUserId;
  }

  public void setRescheduledNextExecutionAssignedToUserId(
      String rescheduledNextExecutionAssignedToUserId
  ) {
    this.rescheduledNextExecutionAssignedToUserId = rescheduledNextExecutionAssignedToUserId;
  }

  /** True when track_date_only holds "1" (or "true"). */
  public boolean getTrackDateOnlyBoolean() {
    // Both comparisons are made on the constant, so a null trackDateOnly yields false instead of
    // throwing. Example: "1" gives true through the first test and "TRUE" through the
    // case-insensitive second, while "0", "yes" or " 1" with a leading space give false.
    return "1".equals(trackDateOnly) || "true".equalsIgnoreCase(trackDateOnly);
  }
}
