/*
 * Reads one product's current state from the holder, falling back to a state with zero and nulls
 * when the id is absent.
 */
package com.renretix.qc_shop_detail.octa_state

internal class ProductStateProvider(
    private val holder: OctaStateHolderDefault,
    private val productId: String,
) : () -> ProductOctaState {
    override fun invoke(): ProductOctaState =
        holder.productStates.value[productId] ?: ProductOctaState(productId, 0f, null, null)
}
