/*
 * On each call, reads a product's state from the owner's per-vendor map, or builds a new OctaState
 * for it.
 */
package com.renretix.qc_vertical_home.product.octa

import com.renretix.fenix_bdui.v2.stateholders.octa.OctaState

private class ProductStateLambda(
    private val owner: MultiVendorOctaStateHolderClient,
    private val vendorId: String,
    private val productId: String,
) : () -> OctaState {
    override fun invoke(): OctaState = owner.state.value[vendorId]?.get(productId) ?: OctaState(productId)
}
