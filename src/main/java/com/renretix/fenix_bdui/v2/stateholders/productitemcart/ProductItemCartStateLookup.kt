/*
 * A deferred read of one item's cart state from the holder, done again on every invoke.
 */
package com.renretix.fenix_bdui.v2.stateholders.productitemcart

internal class ProductItemCartStateLookup(
    private val holder: DefaultProductItemCartStateHolder,
    private val itemId: String,
    private val currentValue: Float
) : Function0<ProductItemCartState> {
    /**
     * An item with no stored state gets a new state built from currentValue.
     */
    override fun invoke(): ProductItemCartState =
        holder.itemStates[itemId] ?: ProductItemCartState(currentValue)
}
