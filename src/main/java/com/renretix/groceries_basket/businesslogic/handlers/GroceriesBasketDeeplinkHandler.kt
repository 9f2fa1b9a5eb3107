/*
 * Opens the groceries basket screen from a deeplink. It reads the cart id and origin from the
 * deeplink uri, wraps them in a GroceriesBasketUiModel and starts GroceriesBasketActivity with it
 * inside a coroutine.
 */
package com.renretix.groceries_basket.businesslogic.handlers

import android.app.Activity
import android.content.Intent
import com.renretix.R
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity
import com.renretix.groceries_basket.view.uimodels.GroceriesBasketUiModel
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

public class GroceriesBasketDeeplinkHandler : BaseDeeplinkHandler(false) {

    override fun handleDeeplink(source: Activity, callback: Function0<Unit>?) {
        // A missing uri or parameter gives an empty cart id rather than null, while origin stays
        // null when absent.
        val cartGuid = uri?.getQueryParameter(CART_GUID_PARAM).orEmpty()
        val origin = uri?.getQueryParameter(CART_ORIGIN_PARAM)
        launchCoroutine {
            val navigationObject = GroceriesBasketUiModel(cartGuid, origin)
            val intent = Intent(source, GroceriesBasketActivity::class.java).apply {
                // The ui model goes into the intent under the key extra_ui_data.
                putExtra("extra_ui_data", navigationObject)
            }
            source.startActivity(intent)
            // The slide transition is set right after startActivity so that it applies to this
            // activity change.
            source.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }
    }

    public companion object {
        public const val HOST = "groceries"
        public const val PATH = "cart"
        public const val CART_GUID_PARAM = "cartGuid"
        public const val CART_ORIGIN_PARAM = "origin"
    }
}
