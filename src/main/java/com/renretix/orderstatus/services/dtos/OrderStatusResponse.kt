/*
 * Holds an order's status: its state, steps, actions, time estimations, parties, payment and
 * components.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.models.extensions.empty

/**
 * Every field defaults to an empty string, empty list, zero or null except components, which has
 * no default and so must be passed, though it may be null.
 */
data class OrderStatusResponse(
    val actions: List<Action> = ArrayList(),
    val business: String = String.empty(),
    val code: String = String.empty(),
    val deliveryAt: DeliveryTime? = null,
    val destination: String = String.empty(),
    val timeEstimations: List<TimeEstimation> = ArrayList(),
    val id: Long = 0L,
    val origin: String = String.empty(),
    val payment: Payment? = null,
    val state: String = String.empty(),
    val steps: List<Step> = ArrayList(),
    val totalAmount: String = String.empty(),
    val type: String = String.empty(),
    val user: User? = null,
    val vendor: Vendor? = null,
    val components: List<BEComponent>?,
)
