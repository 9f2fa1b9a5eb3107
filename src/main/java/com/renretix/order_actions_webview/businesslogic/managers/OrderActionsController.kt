/*
 * Contract for opening the order cancellation web view for a given order and flow.
 */
package com.renretix.order_actions_webview.businesslogic.managers

import android.content.Context

interface OrderActionsController {
    fun showOrderCancellationWebView(context: Context, orderId: String, flow: String)
}
