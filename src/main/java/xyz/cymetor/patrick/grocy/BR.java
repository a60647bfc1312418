package xyz.cymetor.patrick.grocy;

/** Ids of the binding variables, sorted by name as the binding classes expect (7 is unused). */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int bottomSheet = 2;
  public static final int bottomsheet = 3;
  public static final int clickUtil = 4;
  public static final int formData = 5;
  public static final int fragment = 6;
  public static final int sharedPrefs = 8;
  public static final int sheet = 9;
  public static final int viewModel = 10;
}
