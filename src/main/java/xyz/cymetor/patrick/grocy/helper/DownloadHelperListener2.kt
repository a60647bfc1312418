/*
 * Adapts one stored target object to nine callback interfaces, so a single class can serve
 * toolbar, network, filter, purchase and setting callbacks across fragments, bottom sheets and
 * view models. Each callback casts target to the type it expects. onError and both onResponse
 * overloads first branch on classId, while the other callbacks ignore it and assume one fixed
 * type. The caller must pair classId and target so that every callback this object is registered
 * for matches; a mismatched pair throws ClassCastException when that callback fires.
 */
package xyz.cymetor.patrick.grocy.helper

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.android.volley.VolleyError
import org.json.JSONObject
import xyz.cymetor.patrick.grocy.R
import xyz.cymetor.patrick.grocy.fragment.LoginApiQrCodeFragment
import xyz.cymetor.patrick.grocy.fragment.MasterLocationFragment
import xyz.cymetor.patrick.grocy.fragment.MasterTaskCategoryFragment
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.FeedbackBottomSheet
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.ProductOverviewBottomSheet
import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnErrorListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnJSONResponseListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnProductDetailsResponseListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnQueueEmptyListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnSettingUploadListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnStringResponseListener
import xyz.cymetor.patrick.grocy.model.Event
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData
import xyz.cymetor.patrick.grocy.model.HorizontalFilterBarMulti
import xyz.cymetor.patrick.grocy.model.ProductDetails
import xyz.cymetor.patrick.grocy.model.Recipe
import xyz.cymetor.patrick.grocy.model.RecipeFulfillment
import xyz.cymetor.patrick.grocy.model.RecipePosition
import xyz.cymetor.patrick.grocy.model.ShoppingListItem
import xyz.cymetor.patrick.grocy.model.StockItem
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository
import xyz.cymetor.patrick.grocy.util.ErrorLogUtil
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatBarcodesViewModel
import xyz.cymetor.patrick.grocy.viewmodel.MasterProductCatOptionalViewModel
import xyz.cymetor.patrick.grocy.viewmodel.PurchaseViewModel
import xyz.cymetor.patrick.grocy.viewmodel.RecipeEditViewModel
import xyz.cymetor.patrick.grocy.viewmodel.SettingsViewModel
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListItemEditViewModel
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel

// classId selects which wrapped callback the shared target belongs to
class DownloadHelperListener2 constructor(
    @JvmField val classId: Int,
    @JvmField val target: Any
) : Toolbar.OnMenuItemClickListener,
    OnJSONResponseListener,
    OnProductDetailsResponseListener,
    HorizontalFilterBarMulti.FilterChangedListener,
    OnStringResponseListener,
    PurchaseRepository.SuccessIdListener,
    OnErrorListener,
    OnSettingUploadListener,
    FilterChipLiveData.Listener {

    /**
     * classId 10 and 12 go to the recipe editor and the shopping list item editor. Every other
     * value, including ones with no branch of their own, falls to ShoppingListViewModel, which
     * shows a generic error text instead of the Volley message.
     */
    override fun onError(error: VolleyError) {
        when (classId) {
            10 -> {
                val model = target as RecipeEditViewModel
                model.showNetworkErrorMessage(error)
                // Logging happens only when debug is set and after the message is shown, so the
                // message appears whether or not debug is on.
                if (model.debug) {
                    ErrorLogUtil.logError("saveEntry: ", error, "RecipeEditViewModel")
                }
            }
            12 -> (target as ShoppingListItemEditViewModel).onDownloadError(error)
            else -> {
                val model = target as ShoppingListViewModel
                model.showMessage(model.getString(R.string.error_undefined))
                if (model.debug) {
                    ErrorLogUtil.logError("toggleDoneStatus: ", error, "ShoppingListViewModel")
                }
            }
        }
    }

    override fun onFinished(messageId: Int) {
        (target as SettingsViewModel).showMessage(messageId)
    }

    /**
     * Ignores classId, so target must always be a LoginApiQrCodeFragment. Its activity handles
     * help, feedback, settings and about, while the website item opens the URL string in an
     * external viewer.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as LoginApiQrCodeFragment
        val itemId = item.itemId
        if (itemId == R.id.action_help) fragment.activity.showHelpBottomSheet()
        else if (itemId == R.id.action_feedback) fragment.activity.showBottomSheet(FeedbackBottomSheet())
        else if (itemId == R.id.action_website) fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(fragment.getString(R.string.url_grocy))
            )
        )
        else if (itemId == R.id.action_settings) fragment.activity.navUtil.navigateDeepLink(R.string.deep_link_settingsFragment)
        else if (itemId == R.id.action_about) fragment.activity.navUtil.navigateDeepLink(R.string.deep_link_aboutFragment)
        // Returns true for every item, so clicks on ids that no branch matches are still reported
        // as handled.
        return true
    }

    /**
     * classId 7 sends the raw body to the barcode view model; any other value goes to the
     * optional-fields model, and a null body is passed on unchanged.
     */
    override fun onResponse(response: String?) {
        when (classId) {
            7 -> (target as MasterProductCatBarcodesViewModel).downloadData(response)
            else -> (target as MasterProductCatOptionalViewModel).downloadData(response)
        }
    }

    /**
     * The new id is ignored, null included; any success just asks the purchase screen to navigate
     * up.
     */
    override fun onSuccess(id: Long?) {
        (target as PurchaseViewModel).sendEvent(Event.NAVIGATE_UP)
    }

    override fun onResponse(productDetails: ProductDetails) {
        // The bare cast smart-casts target for the rest of the method. The details and the derived
        // stock item are assigned before the refresh and load calls that follow.
        target as ProductOverviewBottomSheet
        target.productDetails = productDetails
        target.stockItem = StockItem(productDetails)
        target.refreshButtonStates()
        target.refreshItems()
        target.loadStockLocations()
        // The purchase-to-stock factor is narrowed from Double to Float: 2.5 stays 2.5f, while
        // longer fractions can lose precision.
        target.loadPriceHistory(
            productDetails.product.quFactorPurchaseToStockDouble.toFloat()
        )
    }

    /**
     * classId 0 reports a completed sync with a fixed success text, and 2 and 3 leave the location
     * or task category editor once the server answers. Any other value treats target as a
     * RecipeBottomSheet. The response body itself is never read.
     */
    override fun onResponse(response: JSONObject?) {
        when (classId) {
            0 -> (target as OnSettingUploadListener).onFinished(R.string.option_synced_success)
            2 -> (target as MasterLocationFragment).activity.navUtil.navigateUp()
            3 -> (target as MasterTaskCategoryFragment).activity.navUtil.navigateUp()
            else -> {
                target as RecipeBottomSheet
                // Reloads recipes, fulfillments, positions, stock and shopping list items
                // together, as the sheet shows them. The classes are spread into the vararg.
                target.dlHelper.updateData(
                    null,
                    OnQueueEmptyListener { target.onDataUpdated() },
                    OnErrorListener { target.onDownloadError(it) },
                    *arrayOf<Class<*>>(
                        Recipe::class.java,
                        RecipeFulfillment::class.java,
                        RecipePosition::class.java,
                        StockItem::class.java,
                        ShoppingListItem::class.java
                    )
                )
            }
        }
    }

    /**
     * Always returns the location filter chips of the stock overview, whatever classId is.
     */
    override fun getData(): FilterChipLiveData {
        return (target as StockOverviewViewModel).filterChipLiveDataLocation
    }
}
