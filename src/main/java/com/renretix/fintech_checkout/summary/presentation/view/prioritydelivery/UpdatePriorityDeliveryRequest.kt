/*
 * Request body holding the chosen priority-delivery option, null when unset.
 */
package com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery

data class UpdatePriorityDeliveryRequest(
    var priorityDelivery: PriorityDeliveryType? = null,
)
