package com.renretix.basket_value_deals.businesslogic.entities

/** A cart's basket value deal: its texts, the cart's amount, the deal's target amount and the minimum order. */
data class BasketValueDeals(
    val title: String,
    val cta: String,
    val currentAmount: Float,
    val targetAmount: Float,
    val minimumOrderAmount: Float,
)
