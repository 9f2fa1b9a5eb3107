/*
 * Carries the outcome of a placed order; orderId may be null.
 */
package com.renretix.checkout.businesslogic.entities

class OrderResponse(
    val orderId: Long?,
    val isFirstOrder: Boolean,
    val hasPollToShow: Boolean,
)
