/*
 * Forwards calls from the courier web page to native actions. Order status opens through
 * OrderStatusFlows and then closes the flow, checkout goes to the onGoToCheckout listener, and
 * closing runs the action given to setFinishFormAction.
 */
package com.renretix.courier.businesslogic.handlers.webnavigation

import android.content.Context
import android.webkit.JavascriptInterface
import com.renretix.commons.flows.orderstatus.OrderStatusFlows

class CourierWebFormNavigationImpl(
    private val context: Context,
    private val orderStatusFlows: OrderStatusFlows
) : CourierWebFormNavigation {

    override var onGoToCheckout: OnGoToCheckoutExecuted? = null
    /**
     * Defaults to a no-op, so closing before setFinishFormAction is called does nothing.
     */
    private var closeCurrentActivity: () -> Unit = {}

    @JavascriptInterface
    override fun closeCourierWebFlow() = closeCurrentActivity()

    @JavascriptInterface
    override fun goToCheckout(cartId: String, partnerId: String) {
        // partnerId arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        onGoToCheckout?.goToCheckout(cartId, partnerId.toLong())
    }

    @JavascriptInterface
    override fun goToOrderStatus(orderId: Long) {
        orderStatusFlows.gotoOrderStatus(context, orderId, ORIGIN_ORDER_STATUS_CONFIRMATION)
        closeCourierWebFlow()
    }

    override fun setFinishFormAction(closeCurrentActivity: () -> Unit) {
        this.closeCurrentActivity = closeCurrentActivity
    }

    companion object {
        const val ORIGIN_ORDER_STATUS_CONFIRMATION = "order_confirmation"
    }
}
