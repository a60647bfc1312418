/*
 * Keeps the chosen date as yyyy-MM-dd text in the date field. The picker, the typed text field,
 * the day and month buttons and reset all change it. setDate writes it to the views with the
 * updating flag raised, so the picker and text listeners don't echo it back. Save delivers either
 * the never-expires marker or the date, re-reading typed text first in keyboard mode, and clear
 * delivers null. deliver calls selectPurchasedDate on the current screen for purchased dates and
 * selectDueDate otherwise, then dismisses. Ticking never-expires disables every date input.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Date;

import xyz.cymetor.patrick.grocy.Constants;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetDateBinding;
import xyz.cymetor.patrick.grocy.form.FormDataPurchase;
import xyz.cymetor.patrick.grocy.fragment.BaseFragment;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * Picks a date with a date picker, or as typed text when the keyboard input is set in the
 * behavior settings. Arguments: "selected_date" (yyyy-MM-dd or null), "default_best_before_days"
 * (the date reset goes back to), "date_type" (which selectX of the screen gets the date) and
 * "show_option_never_expires" (default: only for due dates).
 */
public class DateBottomSheet extends BaseBottomSheetDialogFragment {

  public static final int DATE_TYPE_DUE_DATE = 0;
  public static final int DATE_TYPE_PURCHASED_DATE = 1;
  /**
   * DATE_TYPE_DATE changes only the title; it is delivered through selectDueDate like a due date.
   */
  public static final int DATE_TYPE_DATE = 2;

  private FragmentBottomsheetDateBinding binding;
  private int dateType;
  /**
   * The current date text; it is kept while never-expires is ticked, so unticking brings it back.
   */
  private String date;
  private boolean keyboardInput;
  /**
   * True while setDate writes to the views, so the picker and text listeners ignore those writes.
   */
  private boolean updating = false;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentBottomsheetDateBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
    dateType = args.getInt("date_type", DATE_TYPE_DUE_DATE);
    // Unless the argument says otherwise, the never option is shown for due dates only.
    boolean neverOption = args.getBoolean("show_option_never_expires",
        dateType == DATE_TYPE_DUE_DATE);
    keyboardInput = prefs.getBoolean(Constants.SETTINGS.BEHAVIOR.DATE_KEYBOARD_INPUT,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.DATE_KEYBOARD_INPUT);
    boolean reverse = prefs.getBoolean(Constants.SETTINGS.BEHAVIOR.DATE_KEYBOARD_REVERSE,
        Constants.SETTINGS_DEFAULT.BEHAVIOR.DATE_KEYBOARD_REVERSE);

    binding.toolbar.setTitle(dateType == DATE_TYPE_DUE_DATE
        ? R.string.property_transaction_due_date
        : dateType == DATE_TYPE_PURCHASED_DATE
            ? R.string.title_transaction_purchased_date : R.string.title_transaction_date);
    binding.linearBodyPicker.setVisibility(keyboardInput ? View.GONE : View.VISIBLE);
    binding.linearBodyKeyboard.setVisibility(keyboardInput ? View.VISIBLE : View.GONE);
    // The reverse setting picks which of two month button rows is shown; both rows share the same
    // listeners.
    binding.linearMonth.setVisibility(reverse ? View.GONE : View.VISIBLE);
    binding.linearMonthReverse.setVisibility(reverse ? View.VISIBLE : View.GONE);
    binding.linearNeverExpires.setVisibility(neverOption ? View.VISIBLE : View.GONE);

    String selected = args.getString("selected_date");
    boolean never = FormDataPurchase.NEVER_EXPIRES.equals(selected);
    // The never marker, a null date or unparseable text all fall back to the default date, while
    // the checkbox keeps the never state.
    date = !never && FormDataPurchase.parseDate(selected) != null
        ? selected : getDefaultDate(args);
    binding.checkboxNeverExpires.setChecked(never);
    binding.linearNeverExpires.setOnClickListener(
        v -> binding.checkboxNeverExpires.setChecked(!binding.checkboxNeverExpires.isChecked())
    );
    binding.checkboxNeverExpires.setOnCheckedChangeListener(
        (button, isChecked) -> updateEnabledState()
    );

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(FormDataPurchase.parseDate(date));
    // The picker starts at the held date, with the month zero-based as in Calendar.
    binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH), (picker, year, month, day) -> {
          // A pick made by the user is formatted and stored with updateViews false, since the
          // picker already shows it.
          if (updating) {
            return;
          }
          Calendar picked = Calendar.getInstance();
          picked.clear();
          picked.set(year, month, day);
          setDate(FormDataPurchase.formatDate(picked.getTime()), false);
        });
    binding.editTextDate.setText(date);
    binding.editTextDate.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Typed text is validated on every change except the writes made by setDate.
        if (!updating) {
          readTypedDate();
        }
      }
    });
    binding.editTextDate.setOnEditorActionListener((v, actionId, event) -> {
      // The keyboard's done action saves, just like the save button.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        save();
        return true;
      }
      return false;
    });
    updateHint();

    binding.moreDay.setOnClickListener(v -> setDate(FormDataPurchase.shiftDate(date, 1, 0), true));
    binding.lessDay.setOnClickListener(v -> setDate(FormDataPurchase.shiftDate(date, -1, 0), true));
    View.OnClickListener moreMonth = v -> setDate(FormDataPurchase.shiftDate(date, 0, 1), true);
    View.OnClickListener lessMonth = v -> setDate(FormDataPurchase.shiftDate(date, 0, -1), true);
    binding.moreMonth.setOnClickListener(moreMonth);
    binding.moreMonthReverse.setOnClickListener(moreMonth);
    binding.lessMonth.setOnClickListener(lessMonth);
    binding.lessMonthReverse.setOnClickListener(lessMonth);
    binding.reset.setOnClickListener(v -> {
      binding.checkboxNeverExpires.setChecked(false);
      setDate(getDefaultDate(args), true);
    });
    binding.clear.setOnClickListener(v -> deliver(null));
    binding.save.setOnClickListener(v -> save());
    binding.frameHelpButton.setOnClickListener(v -> {
      // If either help text is visible both hide; otherwise only the help for the current input
      // mode is shown.
      boolean show = binding.help.getVisibility() != View.VISIBLE
          && binding.helpKeyboard.getVisibility() != View.VISIBLE;
      binding.help.setVisibility(show && !keyboardInput ? View.VISIBLE : View.GONE);
      binding.helpKeyboard.setVisibility(show && keyboardInput ? View.VISIBLE : View.GONE);
      binding.imageHelpButton.setImageResource(
          show ? R.drawable.ic_round_help : R.drawable.ic_round_help_outline_anim
      );
    });
    updateEnabledState();
  }

  /** Today plus the product's default days (today when there are none). */
  private String getDefaultDate(Bundle args) {
    // Days are cut to an int and negatives become 0: "2.9" gives two days from today, "-3" gives
    // today.
    int days = (int) NumUtil.toDouble(args.getString("default_best_before_days"));
    return FormDataPurchase.shiftDate(null, Math.max(days, 0), 0);
  }

  private void setDate(String newDate, boolean updateViews) {
    date = newDate;
    updating = true;
    // Buttons and reset pass true to move the picker; the picker's own listener passes false.
    if (updateViews) {
      Date parsed = FormDataPurchase.parseDate(newDate);
      Calendar calendar = Calendar.getInstance();
      // An unparseable date puts the picker on today.
      calendar.setTime(parsed != null ? parsed : new Date());
      binding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
          calendar.get(Calendar.DAY_OF_MONTH));
    }
    binding.editTextDate.setText(newDate);
    binding.textInputDate.setError(null);
    updating = false;
    updateHint();
  }

  /** Typed text: a date (yyyy-MM-dd) or a number of days from today. */
  private boolean readTypedDate() {
    String text = binding.editTextDate.getText() != null
        ? binding.editTextDate.getText().toString().trim() : "";
    String typed = null;
    // At most five digits with an optional minus, so parseInt can't overflow: "3" gives three days
    // ahead, "-1" yesterday, "0" today.
    if (text.matches("-?[0-9]{1,5}")) {
      typed = FormDataPurchase.shiftDate(null, Integer.parseInt(text), 0);
    } else if (FormDataPurchase.parseDate(text) != null && text.length() == 10) {
      typed = text;
    }
    if (typed == null) {
      binding.textInputDate.setError(getString(R.string.error_transaction_invalid_date));
      return false;
    }
    binding.textInputDate.setError(null);
    date = typed;
    updateHint();
    return true;
  }

  private void updateHint() {
    String human = FormDataPurchase.getDateTextHuman(requireContext(), date);
    // Shows the date plus, when one is available, its human-readable form in parentheses.
    binding.textInputHint.setText(human != null ? date + " (" + human + ")" : date);
  }

  private void updateEnabledState() {
    // Only the date inputs are disabled; save, clear, reset and help stay usable.
    boolean enabled = !binding.checkboxNeverExpires.isChecked();
    binding.datePicker.setEnabled(enabled);
    binding.editTextDate.setEnabled(enabled);
    binding.moreDay.setEnabled(enabled);
    binding.lessDay.setEnabled(enabled);
    binding.moreMonth.setEnabled(enabled);
    binding.lessMonth.setEnabled(enabled);
    binding.moreMonthReverse.setEnabled(enabled);
    binding.lessMonthReverse.setEnabled(enabled);
  }

  private void save() {
    if (binding.checkboxNeverExpires.isChecked()) {
      deliver(FormDataPurchase.NEVER_EXPIRES);
      return;
    }
    // In keyboard mode the text is read again, so an invalid entry blocks saving with the error
    // shown.
    if (keyboardInput && !readTypedDate()) {
      return;
    }
    deliver(date);
  }

  private void deliver(@Nullable String selectedDate) {
    BaseFragment current = ((MainActivity) requireActivity()).getCurrentFragment();
    // With no current fragment the date is dropped, but the sheet still closes.
    if (current != null) {
      if (dateType == DATE_TYPE_PURCHASED_DATE) {
        current.selectPurchasedDate(selectedDate);
      } else {
        current.selectDueDate(selectedDate);
      }
    }
    dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
