package com.renretix.groceries_basket.businesslogic.viewmodels

/**
 * Any cross-selling failure is handed to onCrossSellingError.
 */
internal class GroceriesBasketViewModelProcessCrossSellingData11(private val viewModel: GroceriesBasketViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onCrossSellingError()
    }
}
