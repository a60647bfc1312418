/*
 * Carries the optional "text" argument of the HTML editor screen. fromBundle always stores the
 * key, as null when the Bundle lacks it, and getText reads it back.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import java.util.HashMap;

public final class EditorHtmlFragmentArgs {
  public final HashMap arguments = new HashMap();

  public EditorHtmlFragmentArgs() {
  }

  public static EditorHtmlFragmentArgs fromBundle(Bundle bundle) {
    EditorHtmlFragmentArgs __result = new EditorHtmlFragmentArgs();
    bundle.setClassLoader(EditorHtmlFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("text")) {
      String text;
      text = bundle.getString("text");
      __result.arguments.put("text", text);
    } else {
      __result.arguments.put("text", null);
    }
    return __result;
  }

  public String getText() {
    return (String) arguments.get("text");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EditorHtmlFragmentArgs that = (EditorHtmlFragmentArgs) object;
    if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
      return false;
    }
    // When the "text" key is present in both, the texts must be equal or both null.
    return getText() == null ? that.getText() == null : getText().equals(that.getText());
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 31, so a null text hashes to 31, and otherwise the result is
    // 31 plus the text's hashCode.
    int result = 1;
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditorHtmlFragmentArgs{"
        + "text=" + getText()
        + "}";
  }
}
