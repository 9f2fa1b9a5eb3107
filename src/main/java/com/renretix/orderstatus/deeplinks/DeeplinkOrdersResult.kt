package com.renretix.orderstatus.deeplinks

import orders.OrderExtra
import orders.OrderItemSummary

/** The answer of the in-progress orders' service link (renretix://os/inProgress): the user's orders in progress. */
data class DeeplinkOrdersResult(
    val orders: List<OrderItemSummary> = emptyList(),
)

/** An order's extra data as the service link's answer carries it: its fields by name. */
internal fun OrderExtra.asOrderItemExtra(): Map<String, String> = mapOf("type" to type, "business" to business)
