/*
 * Sends results returned from other activities to the shop-list listeners. The action is chosen by
 * request code and, for some codes, by result code or by the returned menu option. Every listener
 * and the navigator may be null, and a null one is simply skipped. After the request-code branch,
 * any food category id in the result is passed on as well.
 */
package com.renretix.main.shoplist.ui.presenter.managers

import android.app.Activity
import android.content.Intent
import com.renretix.home_bdui.view.fragments.HomeListener
import com.renretix.main.activities.RenreTix
import com.renretix.main.shoplist.wrappers.ActivityResultWrapper
import com.renretix.models.tracking.TrackingSwimlane
import entrypoints.ComposeStateError
import resourceutils.ResourceWrapper
import shoppingstate.ShoppingStateAccessor

class ActivityResultManager {

    private val currentState = RenreTix.getContext().let {
        ComposeStateError.get(ShoppingStateAccessor::class.java, it)
    }.let {
        it.getShoppingSession()
    }

    interface ShopListNavigator {
        fun requestLogin(action: () -> Unit)
        fun refreshAfterAccountChange()
    }

    interface LegacyHomeListener {
        fun onAuthenticated()
        fun onLocationSet()
        fun onSwimlaneTracked(tracking: TrackingSwimlane?)
        fun onFoodCategorySelected(categoryId: Long)
    }

    fun handleActivityResult(
        result: ActivityResultWrapper,
        legacyHomeListener: LegacyHomeListener?,
        homeListener: HomeListener?,
        navigator: ShopListNavigator?
    ) {
        when (result.requestCode) {
            // Nothing is notified directly here: the notifications become the action given to
            // requestLogin, so they run whenever the navigator invokes it, with authentication
            // first and location second.
            10 -> {
                navigator?.requestLogin {
                    homeListener?.notifyChange("authentication", true)
                    legacyHomeListener?.onAuthenticated()
                    legacyHomeListener?.onLocationSet()
                }
            }
            148 -> {
                // Only a successful result counts as a location being set; a cancelled one is
                // ignored.
                if (Activity.RESULT_OK == result.resultCode) {
                    legacyHomeListener?.onLocationSet()
                }
            }
            144 -> {
                // Tracking data is read from the "swimlane_tracking_data" extra only on
                // cancellation. Nothing is reported when the intent or the extra is missing.
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    val tracking = (result.data as Intent?)?.getSerializableExtra("swimlane_tracking_data") as TrackingSwimlane?
                    if (tracking != null) {
                        legacyHomeListener?.onSwimlaneTracked(
                            (result.data as Intent?)?.getSerializableExtra(
                                "swimlane_tracking_data"
                            ) as TrackingSwimlane?
                        )
                    }
                }
            }

            20 -> {
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    val sessionUpdate = result.getMenuOption()
                    if (sessionUpdate != null) {
                        // All three options match this branch, but only "MyOrders" triggers a
                        // refresh; "Logout" and "MyAddresses" do nothing here.
                        when (sessionUpdate) {
                            "Logout",
                            "MyOrders",
                            "MyAddresses" -> {
                                if (result.getMenuOption() == "MyOrders") {
                                    navigator?.refreshAfterAccountChange()
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other request code refreshes when the menu option passes the
                // ResourceWrapper.isEmpty check and is not "Logout". So "MyAddresses" refreshes
                // here, although code 20 ignores it.
                if (!ResourceWrapper.isEmpty(result.getMenuOption()) && result.getMenuOption() != "Logout") {
                    navigator?.refreshAfterAccountChange()
                }
            }
        }

        // This runs after every branch, so a category id is forwarded even alongside a login
        // request or a refresh, converted to Long first.
        result.getFoodCategoryId()?.let { foodCategorySelected ->
            legacyHomeListener?.onFoodCategorySelected(foodCategorySelected.toLong())
        }
    }
}
