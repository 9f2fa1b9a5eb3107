/*
 * Reads one vendor's carousel state from the holder's current map on each call, defaulting to
 * VendorCarouselState(false) for unknown ids.
 */
package com.renretix.qc_vertical_home.product.carousel.state.vendor

internal class VendorStateLookup(
    private val holder: VendorStateHolderDefault,
    private val vendorId: Long,
) : () -> VendorCarouselState {
    override fun invoke(): VendorCarouselState =
        holder.vendorStates.value[vendorId] ?: VendorCarouselState(false)
}
