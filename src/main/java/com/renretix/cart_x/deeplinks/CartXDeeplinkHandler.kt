package com.renretix.cart_x.deeplinks

import android.app.Activity
import android.content.Intent
import com.renretix.cart_x.view.activities.CartXActivity
import com.renretix.cart_x.view.uimodels.InitializationData
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

/**
 * The cart-x link (renretix://cart-x?vendorId&basketId&origin&businessType&occasion, built by the web shop's
 * go-to-cart and food_x's BuildCartDeepLinkImpl): opens the cart of the basket the link names. A link without
 * a numeric vendorId or a basketId opens nothing.
 */
class CartXDeeplinkHandler : DeeplinkHandler() {

    override fun open(source: Activity, onComplete: () -> Unit) {
        val vendorId = (params[VENDOR_ID] as String?)?.toLongOrNull()
        val basketId = params[BASKET_ID] as String?
        if (vendorId == null || basketId.isNullOrEmpty()) {
            onComplete()
            return
        }
        val data = InitializationData(
            vendorId = vendorId,
            basketId = basketId,
            origin = (params[ORIGIN] as String?).orEmpty(),
            businessType = (params[BUSINESS_TYPE] as String?).orEmpty(),
            occasion = (params[OCCASION] as String?).orEmpty(),
        )
        source.startActivity(
            Intent(source, CartXActivity::class.java).putExtra(CartXActivity.EXTRA_UI_DATA, data)
        )
    }

    private companion object {
        const val VENDOR_ID = "vendorId"
        const val BASKET_ID = "basketId"
        const val ORIGIN = "origin"
        const val BUSINESS_TYPE = "businessType"
        const val OCCASION = "occasion"
    }
}
