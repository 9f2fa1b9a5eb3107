package com.renretix.fenix_bdui.v2.stateholders.octa

/**
 * Looks up the state by product and vendor key at each call; missing entries yield a fresh
 * default.
 */
internal class OctaStateHolderDefaultProductState(
    private val holder: OctaStateHolderDefault,
    private val productId: String,
    private val vendorId: String,
) : () -> OctaState {

    // Falls back to a default state for the product when none is stored.
    override fun invoke(): OctaState =
        holder.productStatesFlow.value[OctaStateKey(productId, vendorId)] ?: OctaState(productId = productId)
}
