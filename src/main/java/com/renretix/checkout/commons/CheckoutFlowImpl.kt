/*
 * Opens the checkout and order-confirmation screens by encoding their arguments as checkout
 * deeplinks and passing them to the router. Each method builds one URI and resolves it from the
 * caller's activity.
 */
package com.renretix.checkout.commons

import android.app.Activity
import com.renretix.commons.flows.checkout.CheckoutFlows
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class CheckoutFlowImpl(
        private val deeplinkRouter: DeeplinkRouter
) : CheckoutFlows {

    override fun goToCheckOut(sourceActivity: Activity, cartId: String, comeFromShopShelveDetail: Boolean, origin: String) {
        val deeplink = DeeplinkBuilder()
                .host("checkout")
                .path("main")
                .queryParam("cartId", cartId)
                .queryParam("comeFromShopDetail", comeFromShopShelveDetail.toString())
                .queryParam("origin", origin)
                .build(false)
        deeplinkRouter.resolveDeeplink(sourceActivity, deeplink, false)
    }

    override fun gotoOrderConfirmedByDeeplink(sourceActivity:Activity, hasToShowPoll: Boolean, preOrder: Boolean, orderId: Long, shopId: Long, businessType: String) {
        // The keys must match OrderConfirmedDeeplinkHandler: the shop ID travels as partnerId and
        // hasToShowPoll as isFirstOrder. An orderId or shopId of 0 makes that handler call
        // failedEvaluation instead of opening the screen.
        val deeplink = DeeplinkBuilder()
                .host("checkout")
                .path("orderConfirmation")
                .queryParam("partnerId", shopId.toString())
                .queryParam("orderId", orderId.toString())
                .queryParam("isFirstOrder", hasToShowPoll.toString())
                .queryParam("order_status_confirmation_preorder", preOrder.toString())
                .queryParam("extra_business_type", businessType)
                .build(false)
        deeplinkRouter.resolveDeeplink(sourceActivity, deeplink, false)
    }

}
