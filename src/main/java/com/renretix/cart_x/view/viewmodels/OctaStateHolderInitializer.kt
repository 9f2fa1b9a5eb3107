package com.renretix.cart_x.view.viewmodels

import com.renretix.fenix_bdui.v2.stateholders.octa.DefaultOctaStateHolder

/**
 * Builds the cart's octa state holder, bound to the cart's action handler
 * and vendor.
 */
internal class OctaStateHolderInitializer(private val model: CartXViewModel) : () -> DefaultOctaStateHolder {
    /**
     * The bundleId uses the same cart vendor that the action handler falls back to when keying
     * states.
     */
    override fun invoke() = DefaultOctaStateHolder(
        repository = model.octaActionHandler,
        bundleId = model.vendorId.toString(),
    )
}
