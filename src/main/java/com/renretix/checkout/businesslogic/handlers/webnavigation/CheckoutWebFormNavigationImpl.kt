/*
 * Routes the checkout web page's order-status call to the app's order-status flow. It passes the
 * stored context, the order id and a fixed source label.
 */
package com.renretix.checkout.businesslogic.handlers.webnavigation

import android.content.Context
import android.webkit.JavascriptInterface
import com.renretix.commons.flows.orderstatus.OrderStatusFlows

class CheckoutWebFormNavigationImpl(private val context: Context, private val orderStatusFlows: OrderStatusFlows) :
    CheckoutWebFormNavigation {
    /**
     * The annotation is repeated on the override because WebView checks the implementing class's
     * method.
     */
    @JavascriptInterface
    override fun goToOrderStatus(orderId: Long) {
        orderStatusFlows.gotoOrderStatus(context, orderId, "checkout_webview_order_confirmation")
    }
}
