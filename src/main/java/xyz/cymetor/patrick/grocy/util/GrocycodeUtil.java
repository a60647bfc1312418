package xyz.cymetor.patrick.grocy.util;

import androidx.annotation.Nullable;

/**
 * Grocycodes are the server's own codes for its objects: "grcy:<type>:<id>" with optional extra
 * parts after the id (":"-separated), e.g. "grcy:p:12" for the product with id 12.
 */
public class GrocycodeUtil {

  private static final String PREFIX = "grcy";
  public static final String TYPE_PRODUCT = "p";

  public static class Grocycode {

    public final String type;
    public final int objectIdentifier;

    Grocycode(String type, int objectIdentifier) {
      this.type = type;
      this.objectIdentifier = objectIdentifier;
    }

    public boolean isProduct() {
      return TYPE_PRODUCT.equals(type);
    }
  }

  /** The grocycode in the text, or null if the text is no grocycode. */
  @Nullable
  public static Grocycode getGrocycode(@Nullable String code) {
    if (code == null) {
      return null;
    }
    String[] parts = code.trim().split(":");
    if (parts.length < 3 || !PREFIX.equals(parts[0]) || parts[1].isEmpty()) {
      return null;
    }
    try {
      return new Grocycode(parts[1], Integer.parseInt(parts[2]));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
