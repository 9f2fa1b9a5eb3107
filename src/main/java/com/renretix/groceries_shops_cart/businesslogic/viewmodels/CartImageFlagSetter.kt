package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import com.renretix.models.fwf.FwfResult

/**
 * Stores the cart image flag result on the view model.
 */
internal class CartImageFlagSetter(
    private val model: CartListViewModel,
) : (FwfResult) -> Unit {
    /**
     * Only the enabled state is kept; any other data on the flag result is dropped.
     */
    override fun invoke(flag: FwfResult) {
        model.cartImageFlag = flag.isEnabled
    }
}
