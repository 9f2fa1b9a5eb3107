/*
 * Carries the order id, country and flow sent when requesting a cancellation URL.
 */
package com.renretix.order_actions_webview.services.dtos

import com.renretix.models.extensions.empty

data class OrderCancellationRequest(
    val orderId: Long? = null,
    val country: String = String.empty(),
    val flow: String = String.empty()
)
