/*
 * Holds the due-date part of the master product form as LiveData: the due date type and four
 * default day counts, each with a text LiveData derived from it. fillWithProduct turns the
 * product's string fields into integers, the form edits them, and fillProduct writes them back as
 * number strings. getDaysLive picks one of the four day values by a type constant, and getDays
 * reads the chosen value with 0 for null, so display and write-back use the same selection.
 */
package xyz.cymetor.patrick.grocy.form;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The due date category of a product: the kind of due date (1 best before, 2 expiration) and the
 * default due days, also after opening, freezing and thawing. -1 days means "never overdue", 0
 * "no default".
 */
public class FormDataMasterProductCatDueDate {

  /**
   * Type keys for getDaysLive and getDays; any value that is not one of the other three falls back
   * to the plain due days.
   */
  public static final int DUE_DAYS = 0;
  public static final int DUE_DAYS_OPENED = 2;
  public static final int DUE_DAYS_FREEZING = 4;
  public static final int DUE_DAYS_THAWING = 8;

  /**
   * Values stored as the product's due date type; fillWithProduct turns every value other than 2
   * into 1.
   */
  public static final int DUE_TYPE_BEST_BEFORE = 1;
  public static final int DUE_TYPE_EXPIRATION = 2;

  private final Application application;
  public final MutableLiveData<Integer> dueDateTypeLive
      = new MutableLiveData<>(DUE_TYPE_BEST_BEFORE);
  public final MutableLiveData<Integer> dueDays = new MutableLiveData<>(0);
  public final MutableLiveData<Integer> dueDaysOpened = new MutableLiveData<>(0);
  public final MutableLiveData<Integer> dueDaysFreezing = new MutableLiveData<>(0);
  public final MutableLiveData<Integer> dueDaysThawing = new MutableLiveData<>(0);
  public final LiveData<String> dueDaysLive;
  public final LiveData<String> dueDaysOpenedLive;
  public final LiveData<String> dueDaysFreezingLive;
  public final LiveData<String> dueDaysThawingLive;
  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);

  public FormDataMasterProductCatDueDate(Application application) {
    this.application = application;
    // Each text LiveData reruns getDaysText whenever its day count changes, so the subtitle
    // follows edits without a manual update.
    dueDaysLive = Transformations.map(dueDays, this::getDaysText);
    dueDaysOpenedLive = Transformations.map(dueDaysOpened, this::getDaysText);
    dueDaysFreezingLive = Transformations.map(dueDaysFreezing, this::getDaysText);
    dueDaysThawingLive = Transformations.map(dueDaysThawing, this::getDaysText);
  }

  /**
   * The checks run in order: null and 0 give the "none" text, any negative value gives "never",
   * and only positive values reach the plural lookup. For 3, both the quantity and the format
   * argument are 3.
   */
  public String getDaysText(Integer days) {
    if (days == null || days == 0) {
      return application.getString(R.string.subtitle_product_due_days_none);
    } else if (days < 0) {
      return application.getString(R.string.subtitle_product_due_days_never);
    }
    return application.getResources()
        .getQuantityString(R.plurals.subtitle_product_due_days, days, days);
  }

  /** The LiveData of the days of the type (DUE_DAYS, DUE_DAYS_OPENED, ...). */
  public MutableLiveData<Integer> getDaysLive(int type) {
    switch (type) {
      case DUE_DAYS_OPENED:
        return dueDaysOpened;
      case DUE_DAYS_FREEZING:
        return dueDaysFreezing;
      case DUE_DAYS_THAWING:
        return dueDaysThawing;
      // Unknown types such as 1 or 3 land here too, so callers get the plain due days instead of
      // an error.
      default:
        return dueDays;
    }
  }

  public int getDays(int type) {
    // A null value reads as 0, which getDaysText and fillProduct both treat as no default.
    Integer days = getDaysLive(type).getValue();
    return days != null ? days : 0;
  }

  public void fillWithProduct(Product product) {
    // The string is converted through a double and truncated to int. Any result other than
    // DUE_TYPE_EXPIRATION is stored as DUE_TYPE_BEST_BEFORE, so dueDateTypeLive holds only 1 or 2
    // after this call.
    int type = (int) NumUtil.toDouble(product.getDueDateType());
    dueDateTypeLive.setValue(
        type == DUE_TYPE_EXPIRATION ? DUE_TYPE_EXPIRATION : DUE_TYPE_BEST_BEFORE);
    // Day counts are truncated the same way; -1 and 0 pass through unchanged, so their special
    // meanings survive the round trip.
    dueDays.setValue((int) NumUtil.toDouble(product.getDefaultDueDays()));
    dueDaysOpened.setValue((int) NumUtil.toDouble(product.getDefaultDueDaysAfterOpen()));
    dueDaysFreezing.setValue((int) NumUtil.toDouble(product.getDefaultDueDaysAfterFreezing()));
    dueDaysThawing.setValue((int) NumUtil.toDouble(product.getDefaultDueDaysAfterThawing()));
  }

  public void fillProduct(Product product) {
    Integer type = dueDateTypeLive.getValue();
    // A null type is written as best before, matching the initial value of dueDateTypeLive.
    product.setDueDateType(String.valueOf(type != null ? type : DUE_TYPE_BEST_BEFORE));
    // getDays turns a null value into 0, so each field is written as a number string such as "7"
    // and never as "null".
    product.setDefaultDueDays(String.valueOf(getDays(DUE_DAYS)));
    product.setDefaultDueDaysAfterOpen(String.valueOf(getDays(DUE_DAYS_OPENED)));
    product.setDefaultDueDaysAfterFreezing(String.valueOf(getDays(DUE_DAYS_FREEZING)));
    product.setDefaultDueDaysAfterThawing(String.valueOf(getDays(DUE_DAYS_THAWING)));
  }
}
