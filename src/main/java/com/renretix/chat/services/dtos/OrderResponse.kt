/*
 * Gathers an order's actions, steps, parties and status into one value. Every property has a
 * default, so an instance can be built without arguments.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class OrderResponse(
    val actions: List<Action> = ArrayList(),
    val steps: List<Step> = ArrayList(),
    val type: String = String.empty(),
    val deliveryAt: DeliveryTime? = null,
    val business: String = String.empty(),
    val code: String = String.empty(),
    val destination: String = String.empty(),
    val id: Long = 0,
    val origin: String = String.empty(),
    val state: String = String.empty(),
    val user: User? = null,
    val vendor: Vendor? = null,
    val riderName: String = String.empty()
)
