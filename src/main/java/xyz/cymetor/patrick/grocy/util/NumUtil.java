package xyz.cymetor.patrick.grocy.util;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts and prices as the input fields hold them: plain numbers with a dot (a comma typed by
 * the user is accepted as decimal separator).
 */
public class NumUtil {

  /**
   * Rounds to at most maxDecimalPlaces and drops trailing zeros: 2.0 → "2", 1.256 (2) → "1.26".
   */
  public static String trimAmount(double amount, int maxDecimalPlaces) {
    if (Double.isNaN(amount) || Double.isInfinite(amount)) {
      return String.valueOf(amount);
    }
    BigDecimal value = BigDecimal.valueOf(amount)
        .setScale(Math.max(maxDecimalPlaces, 0), RoundingMode.HALF_UP)
        .stripTrailingZeros();
    if (value.signum() == 0) {
      return "0";
    }
    return value.toPlainString();
  }

  /**
   * Rounds to exactly decimalPlaces: 2.5 (2) → "2.50".
   */
  public static String trimPrice(double price, int decimalPlaces) {
    if (Double.isNaN(price) || Double.isInfinite(price)) {
      return String.valueOf(price);
    }
    return BigDecimal.valueOf(price)
        .setScale(Math.max(decimalPlaces, 0), RoundingMode.HALF_UP)
        .toPlainString();
  }

  /**
   * The number in the string, or 0 if it is empty or not a number.
   */
  public static double toDouble(@Nullable String input) {
    if (!isStringDouble(input)) {
      return 0;
    }
    return Double.parseDouble(normalize(input));
  }

  public static boolean isStringDouble(@Nullable String input) {
    if (input == null || input.trim().isEmpty()) {
      return false;
    }
    try {
      double value = Double.parseDouble(normalize(input));
      return !Double.isNaN(value) && !Double.isInfinite(value);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public static boolean isStringNum(@Nullable String input) {
    return isStringDouble(input);
  }

  public static boolean isStringInt(@Nullable String input) {
    if (input == null || input.trim().isEmpty()) {
      return false;
    }
    try {
      Integer.parseInt(input.trim());
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private static String normalize(String input) {
    // "1,5" → "1.5"; letters like "NaN", "Infinity" or a hex/type suffix are not numbers here
    String s = input.trim().replace(',', '.');
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (!Character.isDigit(c) && c != '.' && c != '-' && c != '+' && c != 'e' && c != 'E') {
        return "x";
      }
    }
    return s;
  }
}
