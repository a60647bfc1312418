/*
 * Holds one recipe with its names, linked product, picture file name, servings and a shopping-list
 * flag, and carries it across Parcels. The two servings fields are boxed Doubles so that a missing
 * value stays null. They travel through writeValue and readValue, which tag each value with its
 * type and so can carry null, where writeDouble could not. The private constructor must read the
 * fields in the same order writeToParcel writes them.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A recipe (recipe_table). The servings columns are nullable.
 */
public class Recipe implements Parcelable {

  @SerializedName("id")
  private int id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("product_id")
  private String productId;
  @SerializedName("type")
  private String type;
  @SerializedName("picture_file_name")
  private String pictureFileName;
  /**
   * Null means no value was set. A caller that unboxes getBaseServings or getDesiredServings into
   * a double throws NullPointerException on null.
   */
  @SerializedName("base_servings")
  private Double baseServings;
  @SerializedName("desired_servings")
  private Double desiredServings;
  /**
   * Kept as an int, not a boolean, so whatever number the JSON gives is stored and parceled
   * unchanged.
   */
  @SerializedName("not_check_shoppinglist")
  private int notCheckShoppingList;

  public Recipe() {
  }

  private Recipe(Parcel in) {
    id = in.readInt();
    name = in.readString();
    description = in.readString();
    productId = in.readString();
    type = in.readString();
    pictureFileName = in.readString();
    // The cast is needed because readValue returns Object. A null written by writeValue comes back
    // as null, and the Double class loader is passed to resolve the value's type.
    baseServings = (Double) in.readValue(Double.class.getClassLoader());
    desiredServings = (Double) in.readValue(Double.class.getClassLoader());
    notCheckShoppingList = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(description);
    dest.writeString(productId);
    dest.writeString(type);
    dest.writeString(pictureFileName);
    // writeValue puts a type tag before each number, so these two slots must be read with
    // readValue, not readDouble.
    dest.writeValue(baseServings);
    dest.writeValue(desiredServings);
    dest.writeInt(notCheckShoppingList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<Recipe> CREATOR = new Creator<Recipe>() {
    @Override
    public Recipe createFromParcel(Parcel in) {
      return new Recipe(in);
    }

    @Override
    public Recipe[] newArray(int size) {
      return new Recipe[size];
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

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getPictureFileName() {
    return pictureFileName;
  }

  public void setPictureFileName(String pictureFileName) {
    this.pictureFileName = pictureFileName;
  }

  public Double getBaseServings() {
    return baseServings;
  }

  public void setBaseServings(Double baseServings) {
    this.baseServings = baseServings;
  }

  public Double getDesiredServings() {
    return desiredServings;
  }

  public void setDesiredServings(Double desiredServings) {
    this.desiredServings = desiredServings;
  }

  public int getNotCheckShoppingList() {
    return notCheckShoppingList;
  }

  public void setNotCheckShoppingList(int notCheckShoppingList) {
    this.notCheckShoppingList = notCheckShoppingList;
  }
}
