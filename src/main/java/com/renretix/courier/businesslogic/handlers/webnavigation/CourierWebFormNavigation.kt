/*
 * Contract for the JavaScript bridge used by the courier web form. Page script can call the
 * annotated methods, while native code supplies the finish action and the checkout callback.
 * getTag returns the fixed TAG.
 */
package com.renretix.courier.businesslogic.handlers.webnavigation

import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

interface CourierWebFormNavigation : JavaWebInterface {

    override fun getTag(): String = TAG

    @JavascriptInterface
    fun goToOrderStatus(orderId: Long)

    @JavascriptInterface
    fun goToCheckout(cartId: String, partnerId: String)

    @JavascriptInterface
    fun closeCourierWebFlow()

    fun setFinishFormAction(closeCurrentActivity: () -> Unit)

    var onGoToCheckout: OnGoToCheckoutExecuted?

    companion object {
        const val TAG = "CourierWebFormNavigation"
    }
}
