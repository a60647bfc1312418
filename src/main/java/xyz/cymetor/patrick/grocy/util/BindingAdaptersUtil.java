/*
 * Static helpers the data-binding classes call to attach click, check and keyboard listeners,
 * error texts, layout transitions and an autocomplete adapter to views. Each setter replaces what
 * the view held before, and a null listener clears it, so binding again with new values is
 * repeatable. The three keyboard setters share one editor-action handler, and both error setters
 * share setError. ProductAdapter keeps its own copy of the products; its filter ranks matches on a
 * worker thread, and publishResults swaps them into the list the adapter methods read.
 */
package xyz.cymetor.patrick.grocy.util;

import android.animation.LayoutTransition;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import xyz.cymetor.patrick.grocy.model.Product;

/**
 * Static helpers the data-binding classes call to wire up views.
 */
public class BindingAdaptersUtil {

  /**
   * Click listener that first animates iconToAnimate (if its drawable is animatable) and ignores
   * repeated clicks when a ClickUtil is given.
   */
  public static void setOnClickListener(
      @Nullable View.OnClickListener listener,
      View view,
      @Nullable View iconToAnimate,
      @Nullable ClickUtil clickUtil
  ) {
    // A null listener also removes one set by an earlier bind, so the view stops reacting to
    // clicks.
    if (listener == null) {
      view.setOnClickListener(null);
      return;
    }
    view.setOnClickListener(v -> {
      // isDisabled both checks and records: an accepted click stamps its time, a rejected one does
      // not. With one ClickUtil, clicks at 0, 300 and 600 ms run the icon and listener at 0 and
      // 600 only.
      if (clickUtil != null && clickUtil.isDisabled()) {
        return;
      }
      ViewUtil.startIcon(iconToAnimate);
      listener.onClick(v);
    });
  }

  /**
   * Sets the checked state without firing the listener, then attaches the listener.
   */
  public static void setOnCheckedChangedListener(
      CompoundButton button,
      @Nullable CompoundButton.OnCheckedChangeListener listener,
      @Nullable Boolean checked
  ) {
    // Detaching first keeps setChecked from calling any listener, so a state pushed in from data
    // is not echoed back as a user change; a null checked value reads as unchecked.
    button.setOnCheckedChangeListener(null);
    button.setChecked(checked != null && checked);
    button.setOnCheckedChangeListener(listener);
  }

  public static void setTransitionTypeChanging(ViewGroup viewGroup) {
    LayoutTransition transition = viewGroup.getLayoutTransition();
    // An existing transition is reused so the types it already animates stay on, and CHANGING is
    // added to them.
    if (transition == null) {
      transition = new LayoutTransition();
      viewGroup.setLayoutTransition(transition);
    }
    transition.enableTransitionType(LayoutTransition.CHANGING);
  }

  /**
   * Shows the string resource held by the LiveData as error (null or 0: no error).
   */
  public static void setErrorMessage(
      TextInputLayout textInputLayout,
      @Nullable LiveData<Integer> errorMessage
  ) {
    // A null LiveData, a null value and resource id 0 all mean no error.
    Integer resId = errorMessage != null ? errorMessage.getValue() : null;
    setError(textInputLayout,
        resId != null && resId != 0 ? textInputLayout.getContext().getString(resId) : null);
  }

  public static void setErrorMessageStr(
      TextInputLayout textInputLayout,
      @Nullable LiveData<String> errorMessage
  ) {
    setError(textInputLayout, errorMessage != null ? errorMessage.getValue() : null);
  }

  private static void setError(TextInputLayout textInputLayout, @Nullable String error) {
    // An empty string also clears the error, and disabling it hides the error area again.
    if (error == null || error.isEmpty()) {
      textInputLayout.setError(null);
      textInputLayout.setErrorEnabled(false);
    } else {
      textInputLayout.setError(error);
    }
  }

  public static void setOnDoneClickInSoftKeyboardListener(TextView view, @Nullable Runnable listener) {
    setOnEditorActionListener(view, EditorInfo.IME_ACTION_DONE, listener);
  }

  public static void setOnNextClickInSoftKeyboardListener(TextView view, @Nullable Runnable listener) {
    setOnEditorActionListener(view, EditorInfo.IME_ACTION_NEXT, listener);
  }

  public static void setOnSearchClickInSoftKeyboardListener(TextView view, @Nullable Runnable listener) {
    setOnEditorActionListener(view, EditorInfo.IME_ACTION_SEARCH, listener);
  }

  // runs the listener on the given IME action, and on Enter of a hardware keyboard (single line)
  private static void setOnEditorActionListener(TextView view, int action, @Nullable Runnable listener) {
    if (listener == null) {
      view.setOnEditorActionListener(null);
      return;
    }
    // Soft keyboards report their action id with a null event, while hardware Enter arrives as
    // IME_NULL with a key event; Enter in a multi-line field is not matched, so it can still
    // insert a new line.
    view.setOnEditorActionListener((v, actionId, event) -> {
      boolean enterKey = actionId == EditorInfo.IME_NULL && event != null
          && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
          && (v.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0;
      // Other actions return false, so the view's default handling still happens.
      if (actionId == action || enterKey) {
        // A hardware key comes through here for both its down and its up event; running only on
        // down calls the listener once per press, and returning true for both consumes the pair.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
          listener.run();
        }
        return true;
      }
      return false;
    });
  }

  /**
   * Suggestions for a product name field: the products whose name contains the typed text (names
   * starting with it first). The adapter items are the Product objects themselves.
   */
  public static void setProductList(
      AutoCompleteTextView view,
      @Nullable List<? extends Product> products
  ) {
    view.setAdapter(new ProductAdapter(products != null ? products : new ArrayList<>()));
  }

  private static class ProductAdapter extends BaseAdapter implements Filterable {

    private final List<Product> products;
    /**
     * What the adapter methods read: the full copy at first, later whatever the filter published
     * last.
     */
    private List<Product> shown;

    ProductAdapter(List<? extends Product> products) {
      // The copy keeps later changes to the caller's list away from the filter, which reads
      // products on a worker thread.
      this.products = new ArrayList<>(products);
      this.shown = this.products;
    }

    @Override
    public int getCount() {
      return shown.size();
    }

    @Override
    public Product getItem(int position) {
      return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
      return shown.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      TextView textView = (TextView) (convertView != null ? convertView
          : LayoutInflater.from(parent.getContext()).inflate(
              android.R.layout.simple_dropdown_item_1line, parent, false));
      textView.setText(getItem(position).getName());
      return textView;
    }

    @Override
    public Filter getFilter() {
      return new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
          // Example: typing " MIL" gives "mil"; of Milk, Oat milk and Bread the result is Milk,
          // then Oat milk. Empty input matches every name by startsWith, so all products return in
          // their original order, and a product without a name matches only empty input.
          List<Product> starting = new ArrayList<>();
          List<Product> containing = new ArrayList<>();
          String input = constraint != null
              ? constraint.toString().trim().toLowerCase(Locale.getDefault()) : "";
          for (Product product : products) {
            String name = product.getName() != null
                ? product.getName().toLowerCase(Locale.getDefault()) : "";
            if (name.startsWith(input)) {
              starting.add(product);
            } else if (name.contains(input)) {
              containing.add(product);
            }
          }
          starting.addAll(containing);
          FilterResults results = new FilterResults();
          results.values = starting;
          results.count = starting.size();
          return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
          // Null values fall back to the full list; this runs on the main thread, where the
          // adapter methods read shown.
          shown = results.values != null ? (List<Product>) results.values : products;
          if (results.count > 0) {
            notifyDataSetChanged();
          } else {
            notifyDataSetInvalidated();
          }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
          // This string replaces the typed text when a suggestion is picked; anything but a
          // Product gives an empty text.
          return resultValue instanceof Product ? ((Product) resultValue).getName() : "";
        }
      };
    }
  }
}
