/*
 * Contract for reporting that the order cancellation screen was shown, with nullable identifiers.
 */
package com.renretix.order_actions_webview.businesslogic.tracking

interface OrderActionsTrackingHandler {
    fun sendCancellationOpened(orderId: String?, flow: String?)
}
