/*
 * Maps an activity's simple class name to a fixed screen label for in-app messages by comparing it
 * with the simpleName of each known activity class, falling back to "others" for any name not
 * listed.
 */
package com.renretix.customercomms.inappmessage

import com.renretix.activities.CartActivity
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.notifications.appboy.message.ScreenResolution
import com.renretix.paymentmethods.PaymentMethodsActivity
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import javax.inject.Inject

class ScreenResolutionImpl @Inject constructor() : ScreenResolution {
    companion object {
        const val SCREEN_NAME_LAUNCHER: String = "launcher"
        const val SCREEN_NAME_SHOP_LIST: String = "shop_list"
        const val SCREEN_NAME_SHOP_DETAILS: String = "shop_details"
        const val SCREEN_NAME_ADD_CART: String = "add_cart"
        const val SCREEN_NAME_CHECKOUT: String = "checkout"
        const val SCREEN_NAME_OTHERS: String = "others"
    }

    /**
     * The match is exact and case-sensitive on the simple name without package, so any class
     * sharing a listed simple name gets the same label.
     */
    override fun getScreenName(className: String): String {
        return when (className) {
            LauncherActivity::class.java.simpleName -> SCREEN_NAME_LAUNCHER
            VerticalDetailActivity::class.java.simpleName -> SCREEN_NAME_SHOP_LIST
            ShopDetailActivity::class.java.simpleName -> SCREEN_NAME_SHOP_DETAILS
            CartActivity::class.java.simpleName -> SCREEN_NAME_ADD_CART
            // Two activities share one label, so "PaymentMethodsActivity" and "CheckOutActivity"
            // both return "checkout".
            PaymentMethodsActivity::class.java.simpleName, CheckOutActivity::class.java.simpleName ->
                SCREEN_NAME_CHECKOUT
            else -> SCREEN_NAME_OTHERS
        }
    }
}
