package com.renretix.qc_vertical_home.presentation.producer

import cart.CartResult
import cart.VendorCartState
import com.renretix.qc_vertical_home.product.carousel.state.vendor.VendorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stores each vendor's latest state in [vendorStates] and emits a copy of all known states.
 * A vendor counts as having items only when its cart result is a success with a positive count.
 */
internal fun Flow<VendorCartState>.mapToVendorStates(
    vendorStates: MutableMap<Long, VendorState>,
): Flow<Map<Long, VendorState>> = map { vendorCartState ->
    val cart = vendorCartState.cartResult as? CartResult.Success
    // Overwrites any earlier state for the vendor; a failed or non-success cart result also resets
    // it to no items.
    vendorStates[vendorCartState.vendorId] = VendorState(cart != null && cart.itemCount > 0)
    // Emits a snapshot copy so later writes to the shared map don't change maps already emitted.
    vendorStates.toMap()
}
