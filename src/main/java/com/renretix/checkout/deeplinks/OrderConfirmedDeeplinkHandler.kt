/*
 * Opens the order-confirmed screen from a checkout/orderConfirmation deeplink when the user is
 * logged in and both the order and shop IDs are non-zero. Optional flags and the business type get
 * defaults. The intent comes from OrderConfirmedFlows, and the source activity is finished
 * afterwards.
 */
package com.renretix.checkout.deeplinks

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.orderstatus.OrderConfirmedFlows
import com.renretix.models.extensions.empty
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/checkout/orderConfirmation"])
@NoHostDeepLink(["//checkout/orderConfirmation"])
@WebDeepLink(["/checkout/orderConfirmation"])
class OrderConfirmedDeeplinkHandler(
        private val orderConfirmedFlows: OrderConfirmedFlows
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // partnerId is the query key carrying the shop ID; a non-numeric value becomes 0.
        val shopId = (queryParams["partnerId"] as String?)?.toLongOrNull() ?: 0L
        val orderId = (queryParams["orderId"] as String?)?.toLongOrNull() ?: 0L

        // userIsLogged is checked first. The IDs are parsed beforehand either way, because the
        // validity check needs them.
        if (userIsLogged() && mandatoryParamsAreCorrect(orderId, shopId)) {
            val hasToShowPoll = (queryParams["isFirstOrder"] as String?)?.toBoolean() ?: false
            val preOrder = (queryParams["order_status_confirmation_preorder"] as String?)?.toBoolean() ?: false
            // A missing business type becomes String.empty() instead of null.
            val businessType = queryParams["extra_business_type"] as String? ?: String.empty()
            source.startActivity(orderConfirmedFlows.getOrderConfirmedIntent(source, hasToShowPoll, preOrder, orderId, shopId, businessType))
            // Unlike the billing handler, this one closes the source activity after starting the
            // next one.
            source.finish()
        } else {
            failedEvaluation?.invoke()
        }
    }

    /**
     * Both IDs must be non-zero. Since the parsing above maps failures to 0, a missing or
     * non-numeric ID makes this false.
     */
    private fun mandatoryParamsAreCorrect(orderId: Long, shopId: Long): Boolean {
        return orderId != 0L && shopId != 0L
    }
}
