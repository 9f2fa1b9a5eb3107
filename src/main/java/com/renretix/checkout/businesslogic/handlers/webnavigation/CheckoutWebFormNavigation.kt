/*
 * Declares the order-status call that a checkout web page can make through a JavaScript bridge.
 */
package com.renretix.checkout.businesslogic.handlers.webnavigation

import android.webkit.JavascriptInterface

/**
 * Checkout web form functions (JavaScript interface)
 */
interface CheckoutWebFormNavigation {

    /**
     * WebView exposes only methods carrying this annotation to page scripts.
     */
    @JavascriptInterface
    fun goToOrderStatus(orderId: Long)

    companion object {
        const val TAG = "CheckoutWebFormNavigation"
    }
}
