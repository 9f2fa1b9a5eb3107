/*
 * Carries a total price and an amount, each zero when omitted.
 */
package com.renretix.food_commons.businesslogic.entities

data class CrossSellingTotal(
    val totalPrice: Double = 0.0,
    val amount: Int = 0
)
