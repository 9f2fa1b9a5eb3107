package com.renretix.food_cart.businesslogic.entities

import com.renretix.food_cart.view.uimodels.MovProgressUIModel

/**
 * The food cart as the cart screen shows it: its items and totals, the price summary, the
 * delivery modality and schedule, the notes and the minimum-order progress. Every cart call of
 * the cart client answers a whole new CartInformation.
 */
data class CartInformation(
    val id: Long,
    val cartTotals: CartTotals,
    val summary: CartSummary?,
    val priceSummary: CartPriceSummary?,
    val modality: CartModality?,
    val schedule: DeliverySchedule?,
    val notes: Notes,
    val movProgress: MovProgressUIModel?,
    val trace: TraceInfo?,
) {
    data class CartTotals(val items: List<CartItemData>)

    /**
     * The cart's notes; isEdited marks notes changed on screen and not yet sent.
     */
    data class Notes(val message: String, val isEdited: Boolean = false)

    /**
     * Values the cart's performance trace is recorded with.
     */
    data class TraceInfo(val flashType: String?, val cartId: String?)
}
