package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import com.renretix.models.fwf.FwfResult

/**
 * Stores the product-configuration PX flag result on the view model.
 */
internal class ProductConfigurationPxFlagSetter(
    private val model: CartListViewModel,
) : (FwfResult) -> Unit {
    /**
     * Copies just the enabled state; the view model keeps no reference to the flag result.
     */
    override fun invoke(flag: FwfResult) {
        model.productConfigurationPXEnabled = flag.isEnabled
    }
}
