/*
 * Builds ShortcutInfo objects for launcher shortcuts. Each public factory pairs one of the fixed
 * string ids below with a view URI, the caller's label and a drawable, and hands them to the
 * private create helper. Most factories read their URI from a string resource through deepLink;
 * the add-to-shopping-list and add-task factories take a ready Uri from the caller instead.
 * Nothing is registered with the system here: the caller gets the built objects and passes them
 * on. The class is marked for API 25, where ShortcutInfo was added.
 */
package xyz.cymetor.patrick.grocy.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.activity.MainActivity;

/**
 * Launcher shortcuts (dynamic, set in the shortcuts sheet): each opens MainActivity with a deep
 * link of the navigation graph. The id of a shortcut is the deep link's destination.
 */
@RequiresApi(25)
public class ShortcutUtil {

  /**
   * Ids passed to ShortcutInfo.Builder. The system tells shortcuts apart by id, so each value must
   * stay unique among these constants, or one shortcut would replace another.
   */
  public static final String STOCK_OVERVIEW = "shortcut_stock_overview";
  public static final String SHOPPING_LIST = "shortcut_shopping_list";
  public static final String ADD_TO_SHOPPING_LIST = "shortcut_add_to_shopping_list";
  public static final String SHOPPING_MODE = "shortcut_shopping_mode";
  public static final String PURCHASE = "shortcut_purchase";
  public static final String CONSUME = "shortcut_consume";
  public static final String INVENTORY = "shortcut_inventory";
  public static final String TRANSFER = "shortcut_transfer";
  public static final String TASKS = "shortcut_tasks";
  public static final String TASK_ADD = "shortcut_task_add";
  public static final String RECIPES = "shortcut_recipes";

  /**
   * Fixed-destination factories all follow this pattern: an id constant, a deep-link string
   * resource and an icon; only the label varies per call.
   */
  public static ShortcutInfo createShortcutStockOverview(Context context, CharSequence label) {
    return create(context, STOCK_OVERVIEW, deepLink(context, R.string.deep_link_stockOverviewFragment),
        label, R.drawable.ic_round_view_list);
  }

  public static ShortcutInfo createShortcutShoppingList(Context context, CharSequence label) {
    return create(context, SHOPPING_LIST, deepLink(context, R.string.deep_link_shoppingListFragment),
        label, R.drawable.ic_round_shopping_list);
  }

  /**
   * The URI comes from the caller rather than a deep-link string resource and is used as given.
   */
  public static ShortcutInfo createShortcutAddToShoppingList(
      Context context, Uri uri, CharSequence label
  ) {
    return create(context, ADD_TO_SHOPPING_LIST, uri, label, R.drawable.ic_round_shopping_cart);
  }

  public static ShortcutInfo createShortcutShoppingMode(Context context, CharSequence label) {
    return create(context, SHOPPING_MODE, deepLink(context, R.string.deep_link_shoppingModeFragment),
        label, R.drawable.ic_round_shopping_mode);
  }

  public static ShortcutInfo createShortcutPurchase(Context context, CharSequence label) {
    return create(context, PURCHASE, deepLink(context, R.string.deep_link_purchaseFragment),
        label, R.drawable.ic_round_purchase);
  }

  public static ShortcutInfo createShortcutConsume(Context context, CharSequence label) {
    return create(context, CONSUME, deepLink(context, R.string.deep_link_consumeFragment),
        label, R.drawable.ic_round_consume);
  }

  public static ShortcutInfo createShortcutInventory(Context context, CharSequence label) {
    return create(context, INVENTORY, deepLink(context, R.string.deep_link_inventoryFragment),
        label, R.drawable.ic_round_inventory);
  }

  public static ShortcutInfo createShortcutTransfer(Context context, CharSequence label) {
    return create(context, TRANSFER, deepLink(context, R.string.deep_link_transferFragment),
        label, R.drawable.ic_round_transfer);
  }

  public static ShortcutInfo createShortcutTasks(Context context, CharSequence label) {
    return create(context, TASKS, deepLink(context, R.string.deep_link_tasksFragment),
        label, R.drawable.ic_round_tasks);
  }

  /**
   * Like the add-to-shopping-list factory, this one uses a caller-built URI instead of a string
   * resource.
   */
  public static ShortcutInfo createShortcutTaskAdd(Context context, Uri uri, CharSequence label) {
    return create(context, TASK_ADD, uri, label, R.drawable.ic_round_add_task);
  }

  public static ShortcutInfo createShortcutRecipes(Context context, CharSequence label) {
    return create(context, RECIPES, deepLink(context, R.string.deep_link_recipesFragment),
        label, R.drawable.ic_round_recipes);
  }

  /**
   * Parses the resource string as it is. Uri.parse does not validate, so a malformed string still
   * yields a Uri and only fails when the link is resolved.
   */
  private static Uri deepLink(Context context, int deepLinkRes) {
    return Uri.parse(context.getString(deepLinkRes));
  }

  private static ShortcutInfo create(
      Context context, String id, Uri uri, CharSequence label, @DrawableRes int icon
  ) {
    // ACTION_VIEW with an explicit component means the URI is only data for MainActivity and does
    // not pick the target. NEW_TASK together with CLEAR_TASK drops the app's existing task, so a
    // shortcut always starts a fresh back stack with MainActivity as root.
    Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, MainActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The launcher shows the short label and icon. setIntent rejects an intent without an action,
    // and ACTION_VIEW above provides one.
    return new ShortcutInfo.Builder(context, id)
        .setShortLabel(label)
        .setIcon(Icon.createWithResource(context, icon))
        .setIntent(intent)
        .build();
  }
}
