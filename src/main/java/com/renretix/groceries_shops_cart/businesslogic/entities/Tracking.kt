/*
 * One analytics event name with its arbitrary key-value payload.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

data class Tracking(
    val event: String,
    val data: Map<String, Any>
)
