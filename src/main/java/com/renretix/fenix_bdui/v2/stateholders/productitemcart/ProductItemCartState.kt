package com.renretix.fenix_bdui.v2.stateholders.productitemcart

/**
 * What a cart item's stepper shows: the quantity, and whether a removal ([isLoading]) or a
 * quantity change ([isUpdating]) of the item is on its way to the server.
 */
data class ProductItemCartState(
    private val currentValue: Float,
    private val isLoading: Boolean = false,
    private val isUpdating: Boolean = false,
) {
    fun currentValue(): Float = currentValue

    fun isLoading(): Boolean = isLoading

    fun isUpdating(): Boolean = isUpdating
}
