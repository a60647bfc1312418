/*
 * Collects the string keys under which the app stores its preferences, grouped by purpose in
 * nested classes, together with the values to use while a key has no stored value. PREF holds
 * connection, account, server feature, quick mode and per-table download keys. SETTINGS groups the
 * setting keys by section and reuses three PREF keys for SERVER. SETTINGS_DEFAULT repeats that
 * grouping with default values. Every class here only holds static final fields, and nothing keeps
 * state.
 */
package xyz.cymetor.patrick.grocy;

/**
 * Preference keys (default shared preferences) and their defaults. The bindings use the same keys
 * as literals, so the values here must not change.
 */
public final class Constants {

  /**
   * The private constructor keeps the outer holder from being instantiated; all fields are read
   * statically.
   */
  private Constants() {
  }

  /**
   * Keys not grouped under SETTINGS: connection data, the server's feature flags, the quick mode
   * of each transaction screen and one download time per table. As static final Strings with
   * literal values they are inlined into the classes that use them, so a changed value only
   * reaches code compiled again against it.
   */
  public static final class PREF {
    /**
     * The activity also reads this key as the literal "server_url" when it decides whether to show
     * the login intro; there, an absent or empty value means no server is set up.
     */
    public static final String SERVER_URL = "server_url";
    public static final String API_KEY = "api_key";
    public static final String GROCY_VERSION = "grocy_version";
    public static final String CURRENT_USER_ID = "current_user_id";
    public static final String CURRENCY = "currency";
    /**
     * A second server URL and its token, stored under their own keys apart from SERVER_URL and
     * API_KEY.
     */
    public static final String HOME_ASSISTANT_SERVER_URL = "home_assistant_server_url";
    public static final String HOME_ASSISTANT_LONG_LIVED_TOKEN = "home_assistant_long_lived_token";

    // Feature flags of the server (system/config), read with isFeatureEnabled (default true)
    public static final String FEATURE_STOCK = "feature_stock";
    public static final String FEATURE_SHOPPING_LIST = "feature_shopping_list";
    public static final String FEATURE_RECIPES = "feature_recipes";
    public static final String FEATURE_CHORES = "feature_chores";
    public static final String FEATURE_TASKS = "feature_tasks";
    public static final String FEATURE_STOCK_BBD_TRACKING = "feature_stock_bbd_tracking";
    public static final String FEATURE_STOCK_LOCATION_TRACKING = "feature_stock_location_tracking";
    public static final String FEATURE_STOCK_PRICE_TRACKING = "feature_stock_price_tracking";
    public static final String FEATURE_STOCK_OPENED_TRACKING = "feature_stock_opened_tracking";
    public static final String FEATURE_STOCK_FREEZING_TRACKING = "feature_stock_freezing_tracking";
    public static final String FEATURE_MULTIPLE_SHOPPING_LISTS = "feature_multiple_shopping_lists";
    public static final String FEATURE_LABEL_PRINTER = "feature_label_printer";

    // Quick mode state of the transaction screens
    public static final String QUICK_MODE_ACTIVE_PURCHASE = "quick_mode_active_purchase";
    /**
     * Each transaction screen has its own flag, so turning quick mode on for purchase leaves
     * consume, transfer and inventory as they were. SETTINGS.BEHAVIOR.TURN_ON_QUICK_MODE is a
     * separate key.
     */
    public static final String QUICK_MODE_ACTIVE_CONSUME = "quick_mode_active_consume";
    public static final String QUICK_MODE_ACTIVE_TRANSFER = "quick_mode_active_transfer";
    public static final String QUICK_MODE_ACTIVE_INVENTORY = "quick_mode_active_inventory";

    // Time of the server's last database change when a table was last downloaded
    public static final String DB_LAST_TIME_QUANTITY_UNITS = "db_last_time_quantity_units";
    /**
     * Every table has its own key, so the stored time of one table says nothing about another;
     * VOLATILE and VOLATILE_MISSING are two separate keys as well.
     */
    public static final String DB_LAST_TIME_LOCATIONS = "db_last_time_locations";
    public static final String DB_LAST_TIME_PRODUCT_GROUPS = "db_last_time_product_groups";
    public static final String DB_LAST_TIME_STORES = "db_last_time_stores";
    public static final String DB_LAST_TIME_QUANTITY_UNIT_CONVERSIONS
        = "db_last_time_quantity_unit_conversions";
    public static final String DB_LAST_TIME_PRODUCTS = "db_last_time_products";
    public static final String DB_LAST_TIME_PRODUCT_BARCODES = "db_last_time_product_barcodes";
    public static final String DB_LAST_TIME_STOCK_ITEMS = "db_last_time_stock_items";
    public static final String DB_LAST_TIME_VOLATILE = "db_last_time_volatile";
    public static final String DB_LAST_TIME_VOLATILE_MISSING = "db_last_time_volatile_missing";
    public static final String DB_LAST_TIME_STOCK_ENTRIES = "db_last_time_stock_entries";
    public static final String DB_LAST_TIME_STOCK_LOCATIONS = "db_last_time_stock_locations";
    public static final String DB_LAST_TIME_SHOPPING_LIST_ITEMS = "db_last_time_shopping_list_items";
    public static final String DB_LAST_TIME_SHOPPING_LISTS = "db_last_time_shopping_lists";
    public static final String DB_LAST_TIME_USERS = "db_last_time_users";
    public static final String DB_LAST_TIME_TASKS = "db_last_time_tasks";
    public static final String DB_LAST_TIME_TASK_CATEGORIES = "db_last_time_task_categories";
    public static final String DB_LAST_TIME_CHORES = "db_last_time_chores";
    public static final String DB_LAST_TIME_CHORE_ENTRIES = "db_last_time_chore_entries";
    public static final String DB_LAST_TIME_RECIPES = "db_last_time_recipes";
    public static final String DB_LAST_TIME_RECIPE_POSITIONS = "db_last_time_recipe_positions";
    public static final String DB_LAST_TIME_RECIPE_FULFILLMENTS = "db_last_time_recipe_fulfillments";
    public static final String DB_LAST_TIME_PRODUCTS_LAST_PURCHASED
        = "db_last_time_products_last_purchased";
    public static final String DB_LAST_TIME_PRODUCTS_AVERAGE_PRICE
        = "db_last_time_products_average_price";
  }

  /**
   * Keys of the settings, with one nested class per section. The values are the stored preference
   * names, and for several fields they differ from the field name: TOR is stored as "use_tor", and
   * the NOTIFICATIONS keys start with "notification_".
   */
  public static final class SETTINGS {

    public static final class SERVER {
      /**
       * The three SERVER keys are the same strings as their PREF counterparts, so
       * SETTINGS.SERVER.API_KEY and PREF.API_KEY read and write one stored value; SETTINGS_DEFAULT
       * has no defaults for them.
       */
      public static final String SERVER_URL = PREF.SERVER_URL;
      public static final String API_KEY = PREF.API_KEY;
      public static final String GROCY_VERSION = PREF.GROCY_VERSION;
    }

    public static final class APPEARANCE {
      /**
       * DARK_MODE is a boolean with default false, and LANGUAGE is a String whose default is null.
       */
      public static final String DARK_MODE = "dark_mode";
      public static final String LANGUAGE = "language";
    }

    public static final class BEHAVIOR {
      public static final String BEGINNER_MODE = "beginner_mode";
      /**
       * The activity reads this key under its literal name with the same default, true, when it
       * updates the bottom app bar; when the value is false the drawer button is removed.
       */
      public static final String SHOW_MAIN_MENU_BUTTON = "show_main_menu_button";
      public static final String EXPAND_BOTTOM_SHEETS = "expand_bottom_sheets";
      /**
       * Holds seconds as an int. The activity reads it with getInt under the literal
       * "message_duration" and multiplies it by 1000 for the snackbar, so the default 10 becomes
       * 10000 ms.
       */
      public static final String MESSAGE_DURATION = "message_duration";
      public static final String TURN_ON_QUICK_MODE = "turn_on_quick_mode";
      public static final String DATE_KEYBOARD_INPUT = "date_keyboard_input";
      public static final String DATE_KEYBOARD_REVERSE = "date_keyboard_reverse";
      public static final String FOOD_FACTS = "food_facts";
      public static final String HAPTIC = "haptic";
      public static final String COPY_BARCODE_NOTE = "copy_barcode_note";
      public static final String SPEED_UP_START = "speed_up_start";
    }

    public static final class NETWORK {
      public static final String LOADING_CIRCLE = "loading_circle";
      public static final String LOADING_TIMEOUT = "loading_timeout";
      /**
       * TOR and PROXY are switches, while PROXY_HOST and PROXY_PORT are stored apart, with their
       * defaults in SETTINGS_DEFAULT.NETWORK.
       */
      public static final String TOR = "use_tor";
      public static final String PROXY = "use_proxy";
      public static final String PROXY_HOST = "proxy_host";
      public static final String PROXY_PORT = "proxy_port";
    }

    public static final class DEBUGGING {
      public static final String ENABLE_DEBUGGING = "enable_debugging";
    }

    public static final class NOTIFICATIONS {
      /**
       * The time keys are Strings such as "12:00" by default, while the enable keys are booleans.
       * SharedPreferences throws ClassCastException when a key is read with a getter of another
       * type than the one it was stored with.
       */
      public static final String DUE_SOON_ENABLE = "notification_due_soon_enable";
      public static final String DUE_SOON_TIME = "notification_due_soon_time";
      public static final String CHORES_ENABLE = "notification_chores_enable";
      public static final String CHORES_TIME = "notification_chores_time";
    }

    public static final class SCANNER {
      public static final String FRONT_CAM = "front_cam";
      public static final String SCANNER_FORMAT_2D = "scanner_format_2d";
      public static final String EXTERNAL_SCANNER = "external_scanner";
      /**
       * BARCODE_FORMATS has no default in SETTINGS_DEFAULT.SCANNER, unlike the other three scanner
       * keys.
       */
      public static final String BARCODE_FORMATS = "barcode_formats";
    }

    // User settings of the server (user/settings), uploaded with DownloadHelper.uploadSetting
    public static final class STOCK {
      /**
       * In SETTINGS_DEFAULT.STOCK the three preset ids and the due days are ints, while
       * DUE_SOON_DAYS and both default amounts are Strings. Any reader must use the getter that
       * matches that type.
       */
      public static final String LOCATION = "product_presets_location_id";
      public static final String PRODUCT_GROUP = "product_presets_product_group_id";
      public static final String QUANTITY_UNIT = "product_presets_qu_id";
      public static final String DEFAULT_DUE_DAYS = "product_presets_default_due_days";
      public static final String TREAT_OPENED_OUT_OF_STOCK
          = "product_presets_treat_opened_as_out_of_stock";
      public static final String DUE_SOON_DAYS = "stock_due_soon_days";
      public static final String DEFAULT_PURCHASE_AMOUNT = "stock_default_purchase_amount";
      public static final String SHOW_PURCHASED_DATE = "show_purchased_date_on_purchase";
      public static final String DEFAULT_CONSUME_AMOUNT = "stock_default_consume_amount";
      public static final String USE_QUICK_CONSUME_AMOUNT
          = "stock_default_consume_amount_use_quick_consume_amount";
      public static final String DISPLAY_DOTS_IN_STOCK
          = "show_icon_on_stock_overview_page_when_product_is_on_shopping_list";
    }

    public static final class SHOPPING_LIST {
      /**
       * AUTO_ADD switches the feature on or off, and AUTO_ADD_LIST_ID holds the target list as an
       * int, with default 1 in SETTINGS_DEFAULT.
       */
      public static final String AUTO_ADD = "shopping_list_auto_add_below_min_stock_amount";
      public static final String AUTO_ADD_LIST_ID
          = "shopping_list_auto_add_below_min_stock_amount_list_id";
    }

    public static final class SHOPPING_MODE {
      public static final String UPDATE_INTERVAL = "shopping_mode_update_interval";
      /**
       * This key is "shopping_keep_screen_on" and RECIPES.KEEP_SCREEN_ON is
       * "recipes_keep_screen_on", so the two screens are set independently.
       */
      public static final String KEEP_SCREEN_ON = "shopping_keep_screen_on";
      public static final String SHOW_DONE_ITEMS = "show_done_items";
      public static final String USE_SMALLER_FONT = "use_smaller_font";
      public static final String SHOW_PRODUCT_DESCRIPTION = "show_product_description";
    }

    public static final class RECIPES {
      public static final String KEEP_SCREEN_ON = "recipes_keep_screen_on";
    }
  }

  /**
   * Uses the same nesting and field names as SETTINGS, so a key and its default are reached by the
   * same path, e.g. SETTINGS.BEHAVIOR.HAPTIC and SETTINGS_DEFAULT.BEHAVIOR.HAPTIC. SERVER and
   * SCANNER.BARCODE_FORMATS have no default here. The type of each field tells which
   * SharedPreferences getter its key needs.
   */
  public static final class SETTINGS_DEFAULT {

    public static final class APPEARANCE {
      public static final boolean DARK_MODE = false;
      /**
       * A null default lets getString return null while no language has been chosen.
       */
      public static final String LANGUAGE = null;
    }

    public static final class BEHAVIOR {
      public static final boolean BEGINNER_MODE = true;
      public static final boolean SHOW_MAIN_MENU_BUTTON = true;
      public static final boolean EXPAND_BOTTOM_SHEETS = false;
      public static final int MESSAGE_DURATION = 10;
      public static final boolean TURN_ON_QUICK_MODE = true;
      public static final boolean DATE_KEYBOARD_INPUT = false;
      public static final boolean DATE_KEYBOARD_REVERSE = false;
      public static final boolean FOOD_FACTS = false;
      public static final boolean HAPTIC = true;
      public static final boolean COPY_BARCODE_NOTE = false;
      public static final boolean SPEED_UP_START = false;
    }

    public static final class NETWORK {
      public static final boolean LOADING_CIRCLE = false;
      public static final int LOADING_TIMEOUT = 30;
      public static final boolean TOR = false;
      public static final boolean PROXY = false;
      public static final String PROXY_HOST = "127.0.0.1";
      public static final int PROXY_PORT = 8118;
    }

    public static final class DEBUGGING {
      public static final boolean ENABLE_DEBUGGING = false;
    }

    public static final class NOTIFICATIONS {
      public static final boolean DUE_SOON_ENABLE = false;
      public static final String DUE_SOON_TIME = "12:00";
      public static final boolean CHORES_ENABLE = false;
      public static final String CHORES_TIME = "12:00";
    }

    public static final class SCANNER {
      public static final boolean FRONT_CAM = false;
      public static final boolean SCANNER_FORMAT_2D = false;
      public static final boolean EXTERNAL_SCANNER = false;
    }

    public static final class STOCK {
      public static final int LOCATION = -1;
      public static final int PRODUCT_GROUP = -1;
      public static final int QUANTITY_UNIT = -1;
      public static final int DEFAULT_DUE_DAYS = 0;
      public static final boolean TREAT_OPENED_OUT_OF_STOCK = true;
      /**
       * Kept as a String like the two amounts below, although the value is a number, so it must be
       * read with getString and then parsed.
       */
      public static final String DUE_SOON_DAYS = "5";
      public static final String DEFAULT_PURCHASE_AMOUNT = "1";
      public static final boolean SHOW_PURCHASED_DATE = false;
      public static final String DEFAULT_CONSUME_AMOUNT = "1";
      public static final boolean USE_QUICK_CONSUME_AMOUNT = false;
      public static final boolean DISPLAY_DOTS_IN_STOCK = true;
    }

    public static final class SHOPPING_LIST {
      public static final boolean AUTO_ADD = false;
      public static final int AUTO_ADD_LIST_ID = 1;
    }

    public static final class SHOPPING_MODE {
      public static final int UPDATE_INTERVAL = 10;
      public static final boolean KEEP_SCREEN_ON = true;
      public static final boolean SHOW_DONE_ITEMS = true;
      public static final boolean USE_SMALLER_FONT = false;
      public static final boolean SHOW_PRODUCT_DESCRIPTION = false;
    }

    public static final class RECIPES {
      public static final boolean KEEP_SCREEN_ON = true;
    }
  }
}
