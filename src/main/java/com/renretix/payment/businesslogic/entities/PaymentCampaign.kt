/*
 * Groups a Cart and a Delivery, each with amount and cap, under a Long id.
 */
package com.renretix.payment.businesslogic.entities

data class PaymentCampaign (
    val cart: Cart,
    val delivery: Delivery,
    val id: Long
)
