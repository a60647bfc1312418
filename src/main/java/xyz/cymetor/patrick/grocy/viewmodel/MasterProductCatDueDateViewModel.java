package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatDueDate;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatDueDateFragmentArgs;
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.DateBottomSheet;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The due date category of the product being edited. Days come from the input sheet (whole
 * numbers from -1) or from the date sheet (the days from today to the picked date).
 */
public class MasterProductCatDueDateViewModel extends BaseViewModel {

  /** The date the date sheet uses for "never overdue". */
  public static final String NEVER_OVERDUE = "2999-12-31";

  public final FormDataMasterProductCatDueDate formData;
  private final Product product;
  private int dateSheetType = FormDataMasterProductCatDueDate.DUE_DAYS;

  public MasterProductCatDueDateViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatDueDateFragmentArgs args
  ) {
    super(application);
    product = args.getProduct() != null
        ? FormDataMasterProduct.copyProduct(args.getProduct()) : new Product();
    formData = new FormDataMasterProductCatDueDate(application);
    formData.fillWithProduct(product);
  }

  /** Takes days from the input sheet, or shows why they are not accepted. */
  public void setDays(int type, @Nullable String input) {
    double days = NumUtil.toDouble(input);
    if (!NumUtil.isStringDouble(input) || days != Math.rint(days) || days < -1) {
      showMessage(R.string.error_product_due_days_invalid);
      return;
    }
    formData.getDaysLive(type).setValue((int) days);
  }

  /** Opens the date sheet for the days of the type: the date is today plus the days. */
  public void showDateBottomSheet(int type) {
    dateSheetType = type;
    Bundle bundle = new Bundle();
    bundle.putString("selected_date", getDate(type));
    bundle.putString("default_best_before_days",
        String.valueOf(Math.max(formData.getDays(type), 0)));
    bundle.putInt("date_type", DateBottomSheet.DATE_TYPE_DUE_DATE);
    bundle.putBoolean("show_option_never_expires", true);
    showBottomSheet(new DateBottomSheet(), bundle);
  }

  /** The date picked in the date sheet, for the days of the type the sheet was opened for. */
  public void selectDate(@Nullable String date) {
    setDate(dateSheetType, date);
  }

  /** Takes a date: null clears the days, "never overdue" sets -1. */
  private void setDate(int type, @Nullable String date) {
    if (date == null) {
      formData.getDaysLive(type).setValue(0);
      return;
    }
    if (NEVER_OVERDUE.equals(date)) {
      formData.getDaysLive(type).setValue(-1);
      return;
    }
    Date parsed = parseDate(date);
    if (parsed == null) {
      showMessage(R.string.error_product_due_days_invalid);
      return;
    }
    long millis = parsed.getTime() - getToday().getTime();
    long days = Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
    formData.getDaysLive(type).setValue((int) Math.max(days, 0));
  }

  /** The date for the date sheet: today plus the days of the type. */
  private String getDate(int type) {
    int days = formData.getDays(type);
    if (days < 0) {
      return NEVER_OVERDUE;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(getToday());
    calendar.add(Calendar.DAY_OF_MONTH, days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
  }

  private static Date getToday() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTime();
  }

  @Nullable
  private static Date parseDate(String date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    format.setLenient(false);
    try {
      return format.parse(date);
    } catch (ParseException e) {
      return null;
    }
  }

  /** The product with the values of this category. */
  public Product getProduct() {
    formData.fillProduct(product);
    return product;
  }

  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatDueDateFragmentArgs args;

    public Factory(Application application, MasterProductCatDueDateFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatDueDateViewModel(application, args);
    }
  }
}
