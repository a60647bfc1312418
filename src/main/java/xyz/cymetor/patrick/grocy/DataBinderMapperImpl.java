/*
 * Maps Android layout resource ids and view tags to concrete data binding classes for this
 * package's layouts, acting as the app-side DataBinderMapper. A binding request arrives as an
 * R.layout id. INTERNAL_LAYOUT_ID_LOOKUP narrows it to a small local number, and the switch in
 * getDataBinder picks a binding class by comparing the root view's tag with the exact tag strings
 * that layout may carry. InnerLayoutIdLookup handles the reverse direction, from tag string back
 * to R.layout id, and InnerBrLookup turns numeric binding-variable ids into names. The tables and
 * the switch describe one set of layouts and must be kept in step, or a layout resolves only one
 * way, returns null, or throws.
 */
package xyz.cymetor.patrick.grocy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyz.cymetor.patrick.grocy.databinding.FragmentAboutBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetBarcodeFormatsBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetInputBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetInputProductBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetRecipeBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetShoppingListClearBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentBottomsheetShortcutsBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentChooseProductBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentChoreEntryRescheduleBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentChoresBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentConsumeBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentEditorHtmlBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentInventoryBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLogBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginApiFormBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginApiQrCodeBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginApiQrCodeBindingLandImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginIntroBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginIntroBindingLandImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginRequestBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentLoginRequestBindingLandImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterDataOverviewBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterObjectListBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatAmountBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatBarcodesBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatBarcodesEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatConversionsBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatConversionsEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatDueDateBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatLocationBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatOptionalBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentMasterProductCatQuantityUnitBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentOverviewStartBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentPurchaseBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipeEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipeEditIngredientEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipeEditIngredientListBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentRecipesBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatAppearanceBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatBehaviorBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatDebuggingBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatNetworkBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatNotificationsBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatScannerBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatScannerChooseBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatServerBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatShoppingListBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatShoppingModeBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatStockBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentSettingsCatUserSettingsBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingListBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingListEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingListItemEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentShoppingModeBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentStockEntriesBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentStockJournalBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentStockOverviewBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentStoredPurchasesBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentTaskEntryEditBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentTasksBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.FragmentTransferBindingImpl;
import xyz.cymetor.patrick.grocy.databinding.RowRecipeEntryBindingImpl;

/**
 * Holds no instance state: every table is static and filled during class initialization, so any
 * number of instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids, and values are local numbers 1 to 61, one per layout, which
   * are exactly the case labels of the switch in getDataBinder. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not one of these layouts". A layout given local number 0 would
   * therefore be treated as unknown and produce null. The capacity of 61 equals the number of
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Local numbers follow the alphabetical order of layout names, and each must equal the case
    // label that builds that layout's binding; for example, fragment_about is 1 and case 1 tests
    // for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_barcode_formats, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_input, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_input_product, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_recipe, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_shopping_list_clear, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_shortcuts, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_product, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chore_entry_reschedule, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chores, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_editor_html, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_api_form, 15);
    // A layout with both a default and a landscape file still gets a single local number here; the
    // choice between its two binding classes happens later, by tag, inside its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_api_qr_code, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_intro, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_request, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_data_overview, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_object_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_amount, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_barcodes, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_barcodes_edit, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_conversions, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_conversions_edit, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_due_date, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_location, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_optional, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_cat_quantity_unit, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overview_start, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_edit, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_edit_ingredient_edit, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_edit_ingredient_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_appearance, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_behavior, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_debugging, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_network, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_notifications, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_scanner, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_scanner_choose, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_server, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_shopping_list, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_shopping_mode, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_stock, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_cat_user_settings, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list_edit, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list_item_edit, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_mode, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_entries, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_journal, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_overview, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stored_purchases, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_entry_edit, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, 60);
    // Numbers must stay unique across entries. If two layouts shared a value, both would reach one
    // case, whose tag test would then throw for the layout it does not expect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recipe_entry, 61);
  }

  /**
   * Builds the binding for a single root view. It maps layoutId to a local number and returns null
   * if that number is 0. Otherwise it reads the view's tag, which must be non-null, and lets the
   * matching case compare it with the expected tag strings. Example: R.layout.fragment_chores
   * gives 10, and a view tagged "layout/fragment_chores_0" yields a new FragmentChoresBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put gives 0 rather than an exception, which is why the next test
    // is > 0 instead of a containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so a view of an unknown
      // layout returns null even when it has no tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is a hard error rather than a null result, because
      // without it no binding class can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a String literal with the tag as argument, so the comparison
      // cannot throw and is simply false when the tag is not a String; an Integer tag, for
      // example, reaches the IllegalArgumentException. A local number with no case leaves the
      // switch and reaches the final return null.
      switch(localizedLayoutId) {
        // A layout with a single file accepts exactly one tag; anything else, including a
        // landscape form of the same name, is rejected.
        case  1: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag. For example, a view
          // for R.layout.fragment_about tagged "layout/fragment_log_0" maps to 1, fails the test
          // above, and throws with "Received: layout/fragment_log_0".
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_bottomsheet_barcode_formats_0".equals(tag)) {
            return new FragmentBottomsheetBarcodeFormatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_barcode_formats is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_bottomsheet_input_0".equals(tag)) {
            return new FragmentBottomsheetInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_input is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_bottomsheet_input_product_0".equals(tag)) {
            return new FragmentBottomsheetInputProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_input_product is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_bottomsheet_recipe_0".equals(tag)) {
            return new FragmentBottomsheetRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_recipe is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_bottomsheet_shopping_list_clear_0".equals(tag)) {
            return new FragmentBottomsheetShoppingListClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_shopping_list_clear is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_bottomsheet_shortcuts_0".equals(tag)) {
            return new FragmentBottomsheetShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_shortcuts is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_choose_product_0".equals(tag)) {
            return new FragmentChooseProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_product is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_chore_entry_reschedule_0".equals(tag)) {
            return new FragmentChoreEntryRescheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chore_entry_reschedule is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_chores_0".equals(tag)) {
            return new FragmentChoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chores is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_consume_0".equals(tag)) {
            return new FragmentConsumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consume is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_editor_html_0".equals(tag)) {
            return new FragmentEditorHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_editor_html is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new FragmentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_log_0".equals(tag)) {
            return new FragmentLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_login_api_form_0".equals(tag)) {
            return new FragmentLoginApiFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_api_form is invalid. Received: " + tag);
        }
        // This layout has two files, so the tag decides the class: the layout-land tag builds the
        // Land binding and the layout tag builds the default one. The two tags are distinct exact
        // strings, so the order of the tests does not change which one matches.
        case  16: {
          if ("layout-land/fragment_login_api_qr_code_0".equals(tag)) {
            return new FragmentLoginApiQrCodeBindingLandImpl(component, view);
          }
          if ("layout/fragment_login_api_qr_code_0".equals(tag)) {
            return new FragmentLoginApiQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_api_qr_code is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the landscape one, the reverse of the neighbouring
        // cases. A tag of "layout-land/fragment_login_intro_0" misses the first test and builds
        // FragmentLoginIntroBindingLandImpl.
        case  17: {
          if ("layout/fragment_login_intro_0".equals(tag)) {
            return new FragmentLoginIntroBindingImpl(component, view);
          }
          if ("layout-land/fragment_login_intro_0".equals(tag)) {
            return new FragmentLoginIntroBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_intro is invalid. Received: " + tag);
        }
        // This case makes the same two-way choice. A tag naming neither folder, such as
        // "layout-sw600dp/fragment_login_request_0", matches neither test and reaches the
        // exception.
        case  18: {
          if ("layout-land/fragment_login_request_0".equals(tag)) {
            return new FragmentLoginRequestBindingLandImpl(component, view);
          }
          if ("layout/fragment_login_request_0".equals(tag)) {
            return new FragmentLoginRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_request is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_master_data_overview_0".equals(tag)) {
            return new FragmentMasterDataOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_data_overview is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_master_object_list_0".equals(tag)) {
            return new FragmentMasterObjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_object_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_master_product_0".equals(tag)) {
            return new FragmentMasterProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_master_product_cat_amount_0".equals(tag)) {
            return new FragmentMasterProductCatAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_amount is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_master_product_cat_barcodes_0".equals(tag)) {
            return new FragmentMasterProductCatBarcodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_barcodes is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_master_product_cat_barcodes_edit_0".equals(tag)) {
            return new FragmentMasterProductCatBarcodesEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_barcodes_edit is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_master_product_cat_conversions_0".equals(tag)) {
            return new FragmentMasterProductCatConversionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_conversions is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_master_product_cat_conversions_edit_0".equals(tag)) {
            return new FragmentMasterProductCatConversionsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_conversions_edit is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_master_product_cat_due_date_0".equals(tag)) {
            return new FragmentMasterProductCatDueDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_due_date is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_master_product_cat_location_0".equals(tag)) {
            return new FragmentMasterProductCatLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_location is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_master_product_cat_optional_0".equals(tag)) {
            return new FragmentMasterProductCatOptionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_optional is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_master_product_cat_quantity_unit_0".equals(tag)) {
            return new FragmentMasterProductCatQuantityUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_product_cat_quantity_unit is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_overview_start_0".equals(tag)) {
            return new FragmentOverviewStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview_start is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_recipe_edit_0".equals(tag)) {
            return new FragmentRecipeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_edit is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_recipe_edit_ingredient_edit_0".equals(tag)) {
            return new FragmentRecipeEditIngredientEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_edit_ingredient_edit is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_recipe_edit_ingredient_list_0".equals(tag)) {
            return new FragmentRecipeEditIngredientListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_edit_ingredient_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_recipes_0".equals(tag)) {
            return new FragmentRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_settings_cat_appearance_0".equals(tag)) {
            return new FragmentSettingsCatAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_appearance is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_settings_cat_behavior_0".equals(tag)) {
            return new FragmentSettingsCatBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_behavior is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_settings_cat_debugging_0".equals(tag)) {
            return new FragmentSettingsCatDebuggingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_debugging is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_settings_cat_network_0".equals(tag)) {
            return new FragmentSettingsCatNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_network is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_settings_cat_notifications_0".equals(tag)) {
            return new FragmentSettingsCatNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_notifications is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_settings_cat_scanner_0".equals(tag)) {
            return new FragmentSettingsCatScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_scanner is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_settings_cat_scanner_choose_0".equals(tag)) {
            return new FragmentSettingsCatScannerChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_scanner_choose is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_settings_cat_server_0".equals(tag)) {
            return new FragmentSettingsCatServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_server is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_settings_cat_shopping_list_0".equals(tag)) {
            return new FragmentSettingsCatShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_shopping_list is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_settings_cat_shopping_mode_0".equals(tag)) {
            return new FragmentSettingsCatShoppingModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_shopping_mode is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_settings_cat_stock_0".equals(tag)) {
            return new FragmentSettingsCatStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_stock is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_settings_cat_user_settings_0".equals(tag)) {
            return new FragmentSettingsCatUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_cat_user_settings is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_shopping_list_0".equals(tag)) {
            return new FragmentShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_shopping_list_edit_0".equals(tag)) {
            return new FragmentShoppingListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list_edit is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_shopping_list_item_edit_0".equals(tag)) {
            return new FragmentShoppingListItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list_item_edit is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_shopping_mode_0".equals(tag)) {
            return new FragmentShoppingModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_mode is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_stock_entries_0".equals(tag)) {
            return new FragmentStockEntriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_entries is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_stock_journal_0".equals(tag)) {
            return new FragmentStockJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_journal is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_stock_overview_0".equals(tag)) {
            return new FragmentStockOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_overview is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_stored_purchases_0".equals(tag)) {
            return new FragmentStoredPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stored_purchases is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_task_entry_edit_0".equals(tag)) {
            return new FragmentTaskEntryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_entry_edit is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_tasks_0".equals(tag)) {
            return new FragmentTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        // The one row layout in the table follows the same rule as the fragments: one accepted
        // tag, one binding class, and an exception for any other tag.
        case  61: {
          if ("layout/row_recipe_entry_0".equals(tag)) {
            return new RowRecipeEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recipe_entry is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached when the layout id maps to no local number, or when a local number has
    // no case. A known layout with a wrong or missing tag never gets here, because it throws
    // instead.
    return null;
  }

  /**
   * Array form of getDataBinder, taking the root views as an array. It returns null for an empty
   * array and, once its checks pass, for every other input as well. Its only other effect is a
   * RuntimeException when the layout is known here and the first view has no tag. Example: two
   * views for R.layout.fragment_tasks with a tagged first view give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that reading views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view form, so views of unknown layouts skip the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its R.layout id, the reverse of the tag test in getDataBinder. Both
   * orientation tags of a layout give one id: "layout-land/fragment_login_request_0" and
   * "layout/fragment_login_request_0" both return R.layout.fragment_login_request.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is filled on the
    // first call here rather than when the outer class loads. A missing key yields a null Integer,
    // which the next line turns into 0 instead of unboxing it, since unboxing null would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns null for any id without an entry, such as 7 or
   * anything above 10. Example: 10 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one fresh instance of the androidx base adapters
   * mapper; the list capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding-variable ids, read only by convertBrIdToString. Like the other nested table,
   * it is filled on first use rather than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten puts. The keys are not contiguous, and SparseArray
     * returns null for an absent key rather than failing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is named _all. The names bottomSheet and bottomsheet differ only in case and are kept
      // as separate ids, 2 and 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bottomSheet");
      sKeys.put(3, "bottomsheet");
      sKeys.put(4, "clickUtil");
      sKeys.put(5, "formData");
      sKeys.put(6, "fragment");
      // There is no put for 7, so ids 8 to 10 keep their own numbers and a lookup of 7 reads back
      // as null.
      sKeys.put(8, "sharedPrefs");
      sKeys.put(9, "sheet");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. It holds every tag that the switch in getDataBinder
   * accepts, and each value is the R.layout id whose local number selects the case that tests that
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 64 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the exact string the switch compares against. A tag renamed in one place must
      // be renamed in the other, or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_bottomsheet_barcode_formats_0", R.layout.fragment_bottomsheet_barcode_formats);
      sKeys.put("layout/fragment_bottomsheet_input_0", R.layout.fragment_bottomsheet_input);
      sKeys.put("layout/fragment_bottomsheet_input_product_0", R.layout.fragment_bottomsheet_input_product);
      sKeys.put("layout/fragment_bottomsheet_recipe_0", R.layout.fragment_bottomsheet_recipe);
      sKeys.put("layout/fragment_bottomsheet_shopping_list_clear_0", R.layout.fragment_bottomsheet_shopping_list_clear);
      sKeys.put("layout/fragment_bottomsheet_shortcuts_0", R.layout.fragment_bottomsheet_shortcuts);
      sKeys.put("layout/fragment_choose_product_0", R.layout.fragment_choose_product);
      sKeys.put("layout/fragment_chore_entry_reschedule_0", R.layout.fragment_chore_entry_reschedule);
      sKeys.put("layout/fragment_chores_0", R.layout.fragment_chores);
      sKeys.put("layout/fragment_consume_0", R.layout.fragment_consume);
      sKeys.put("layout/fragment_editor_html_0", R.layout.fragment_editor_html);
      sKeys.put("layout/fragment_inventory_0", R.layout.fragment_inventory);
      sKeys.put("layout/fragment_log_0", R.layout.fragment_log);
      sKeys.put("layout/fragment_login_api_form_0", R.layout.fragment_login_api_form);
      // Layouts with a landscape variant register both tags.
      sKeys.put("layout-land/fragment_login_api_qr_code_0", R.layout.fragment_login_api_qr_code);
      sKeys.put("layout/fragment_login_api_qr_code_0", R.layout.fragment_login_api_qr_code);
      sKeys.put("layout/fragment_login_intro_0", R.layout.fragment_login_intro);
      // Order of insertion does not matter in a HashMap, so the default and landscape entries of
      // one layout may appear in either order.
      sKeys.put("layout-land/fragment_login_intro_0", R.layout.fragment_login_intro);
      sKeys.put("layout-land/fragment_login_request_0", R.layout.fragment_login_request);
      sKeys.put("layout/fragment_login_request_0", R.layout.fragment_login_request);
      sKeys.put("layout/fragment_master_data_overview_0", R.layout.fragment_master_data_overview);
      sKeys.put("layout/fragment_master_object_list_0", R.layout.fragment_master_object_list);
      sKeys.put("layout/fragment_master_product_0", R.layout.fragment_master_product);
      sKeys.put("layout/fragment_master_product_cat_amount_0", R.layout.fragment_master_product_cat_amount);
      sKeys.put("layout/fragment_master_product_cat_barcodes_0", R.layout.fragment_master_product_cat_barcodes);
      sKeys.put("layout/fragment_master_product_cat_barcodes_edit_0", R.layout.fragment_master_product_cat_barcodes_edit);
      sKeys.put("layout/fragment_master_product_cat_conversions_0", R.layout.fragment_master_product_cat_conversions);
      sKeys.put("layout/fragment_master_product_cat_conversions_edit_0", R.layout.fragment_master_product_cat_conversions_edit);
      sKeys.put("layout/fragment_master_product_cat_due_date_0", R.layout.fragment_master_product_cat_due_date);
      sKeys.put("layout/fragment_master_product_cat_location_0", R.layout.fragment_master_product_cat_location);
      sKeys.put("layout/fragment_master_product_cat_optional_0", R.layout.fragment_master_product_cat_optional);
      sKeys.put("layout/fragment_master_product_cat_quantity_unit_0", R.layout.fragment_master_product_cat_quantity_unit);
      sKeys.put("layout/fragment_overview_start_0", R.layout.fragment_overview_start);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_recipe_edit_0", R.layout.fragment_recipe_edit);
      sKeys.put("layout/fragment_recipe_edit_ingredient_edit_0", R.layout.fragment_recipe_edit_ingredient_edit);
      sKeys.put("layout/fragment_recipe_edit_ingredient_list_0", R.layout.fragment_recipe_edit_ingredient_list);
      sKeys.put("layout/fragment_recipes_0", R.layout.fragment_recipes);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_cat_appearance_0", R.layout.fragment_settings_cat_appearance);
      sKeys.put("layout/fragment_settings_cat_behavior_0", R.layout.fragment_settings_cat_behavior);
      sKeys.put("layout/fragment_settings_cat_debugging_0", R.layout.fragment_settings_cat_debugging);
      sKeys.put("layout/fragment_settings_cat_network_0", R.layout.fragment_settings_cat_network);
      sKeys.put("layout/fragment_settings_cat_notifications_0", R.layout.fragment_settings_cat_notifications);
      sKeys.put("layout/fragment_settings_cat_scanner_0", R.layout.fragment_settings_cat_scanner);
      sKeys.put("layout/fragment_settings_cat_scanner_choose_0", R.layout.fragment_settings_cat_scanner_choose);
      sKeys.put("layout/fragment_settings_cat_server_0", R.layout.fragment_settings_cat_server);
      sKeys.put("layout/fragment_settings_cat_shopping_list_0", R.layout.fragment_settings_cat_shopping_list);
      sKeys.put("layout/fragment_settings_cat_shopping_mode_0", R.layout.fragment_settings_cat_shopping_mode);
      sKeys.put("layout/fragment_settings_cat_stock_0", R.layout.fragment_settings_cat_stock);
      sKeys.put("layout/fragment_settings_cat_user_settings_0", R.layout.fragment_settings_cat_user_settings);
      sKeys.put("layout/fragment_shopping_list_0", R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_shopping_list_edit_0", R.layout.fragment_shopping_list_edit);
      sKeys.put("layout/fragment_shopping_list_item_edit_0", R.layout.fragment_shopping_list_item_edit);
      sKeys.put("layout/fragment_shopping_mode_0", R.layout.fragment_shopping_mode);
      sKeys.put("layout/fragment_stock_entries_0", R.layout.fragment_stock_entries);
      sKeys.put("layout/fragment_stock_journal_0", R.layout.fragment_stock_journal);
      sKeys.put("layout/fragment_stock_overview_0", R.layout.fragment_stock_overview);
      sKeys.put("layout/fragment_stored_purchases_0", R.layout.fragment_stored_purchases);
      sKeys.put("layout/fragment_task_entry_edit_0", R.layout.fragment_task_entry_edit);
      sKeys.put("layout/fragment_tasks_0", R.layout.fragment_tasks);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      // A new layout tag added here also needs a local number in INTERNAL_LAYOUT_ID_LOOKUP and a
      // matching case in getDataBinder; without that case, getLayoutId would resolve the tag while
      // getDataBinder returns null for it.
      sKeys.put("layout/row_recipe_entry_0", R.layout.row_recipe_entry);
    }
  }
}
