/*
 * Opens the cancellation screen by delegating to OrderCancellationWebViewActivity.newInstance with
 * the given context, order id and flow. It keeps no state, so every instance behaves the same way.
 */
package com.renretix.order_actions_webview.businesslogic.managers

import android.content.Context
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity
import javax.inject.Inject

class OrderActionsControllerImpl @Inject constructor() : OrderActionsController {
    override fun showOrderCancellationWebView(context: Context, orderId: String, flow: String) {
        OrderCancellationWebViewActivity.newInstance(context, orderId, flow)
    }
}
