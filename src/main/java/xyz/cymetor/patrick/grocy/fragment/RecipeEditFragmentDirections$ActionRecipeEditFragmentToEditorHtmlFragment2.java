/*
 * Describes one navigation action, from recipe editing to the HTML editor, as an action id plus an
 * optional "text" string carried in a Bundle. The public map starts empty and no constructor fills
 * it, so "text" is present only if a caller puts it there. getArguments, equals, hashCode and
 * toString all read the value through getText.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class RecipeEditFragmentDirections$ActionRecipeEditFragmentToEditorHtmlFragment2 implements NavDirections {
   public final HashMap arguments = new HashMap();

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && RecipeEditFragmentDirections$ActionRecipeEditFragmentToEditorHtmlFragment2.class == object.getClass()) {
         RecipeEditFragmentDirections$ActionRecipeEditFragmentToEditorHtmlFragment2 other = (RecipeEditFragmentDirections$ActionRecipeEditFragmentToEditorHtmlFragment2)object;
         if (this.arguments.containsKey("text") != other.arguments.containsKey("text")) {
            return false;
         } else {
            return this.getText() != null ? this.getText().equals(other.getText()) : other.getText() == null;
         }
      } else {
         return false;
      }
   }

   public final int getActionId() {
      return R.id.action_recipeEditFragment_to_editorHtmlFragment2;
   }

   /**
    * Always writes a "text" entry, null when the map lacks the key, so the receiving side finds
    * the key either way.
    */
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("text")) {
         bundle.putString("text", (String)this.arguments.get("text"));
      } else {
         bundle.putString("text", (String)null);
      }

      return bundle;
   }

   public final String getText() {
      return (String)this.arguments.get("text");
   }

   /**
    * With no text this gives (0 + 31) * 31 = 961 before the action id is added; equal objects
    * share text and id, so they hash alike.
    */
   public final int hashCode() {
      int textHash;
      if (this.getText() != null) {
         textHash = this.getText().hashCode();
      } else {
         textHash = 0;
      }

      // Folds the text hash and the action id into the running hash
      return (textHash + 31) * 31 + R.id.action_recipeEditFragment_to_editorHtmlFragment2;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionRecipeEditFragmentToEditorHtmlFragment2(actionId=");
      builder.append(R.id.action_recipeEditFragment_to_editorHtmlFragment2);
      builder.append("){text=");
      builder.append(this.getText());
      builder.append("}");
      return builder.toString();
   }
}
