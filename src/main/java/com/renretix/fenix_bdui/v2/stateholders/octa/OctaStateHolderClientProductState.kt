package com.renretix.fenix_bdui.v2.stateholders.octa

/**
 * Looks up the state through the holder's own key function at each call.
 */
internal class OctaStateHolderClientProductState(
    private val holder: OctaStateHolderClient,
    private val productId: String,
    private val vendorId: String,
) : () -> OctaState {

    // Falls back to a default state for the product when none is stored.
    override fun invoke(): OctaState =
        holder.productStatesFlow.value[holder.productKey(productId, vendorId)] ?: OctaState(productId = productId)
}
