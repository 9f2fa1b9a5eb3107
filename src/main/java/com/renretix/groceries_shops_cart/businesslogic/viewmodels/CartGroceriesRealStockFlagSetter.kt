package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import com.renretix.models.fwf.FwfResult

/**
 * Stores the groceries real-stock flag result on the view model.
 */
internal class CartGroceriesRealStockFlagSetter(
    private val model: CartListViewModel,
) : (FwfResult) -> Unit {
    /**
     * Read by the menu-product update flow to choose between the groceries-stock and common cart
     * managers.
     */
    override fun invoke(flag: FwfResult) {
        model.cartGroceriesRealStockFlag = flag.isEnabled
    }
}
