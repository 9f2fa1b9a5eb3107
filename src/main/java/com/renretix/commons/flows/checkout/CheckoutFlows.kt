/*
 * Declares Activity-started navigation to checkout for a cart and to order confirmation reached
 * from a deeplink.
 */
package com.renretix.commons.flows.checkout

import android.app.Activity

interface CheckoutFlows {
    fun goToCheckOut(sourceActivity: Activity, cartId: String, comeFromShopShelveDetail: Boolean, origin: String)
    fun gotoOrderConfirmedByDeeplink(sourceActivity: Activity, hasToShowPoll: Boolean, preOrder: Boolean, orderId: Long, shopId: Long, businessType: String)
}
