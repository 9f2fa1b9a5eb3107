package com.renretix.cart_x.view.viewmodels

import com.renretix.fenix_bdui.v2.stateholders.productitemcart.DefaultProductItemCartStateHolder

/**
 * Creates a new default state holder for product item stepper interactions.
 */
internal object ProductItemCartStateHolderProvider : () -> DefaultProductItemCartStateHolder {

    /**
     * A new instance per call, so holders never share stepper state.
     */
    override fun invoke(): DefaultProductItemCartStateHolder = DefaultProductItemCartStateHolder()
}
