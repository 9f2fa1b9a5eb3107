package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.ValidateCoordinatesResult

/**
 * Preserves the exact success callback used after coordinates validation.
 *
 * Forwards the validation result to `onShippingCostSuccess`.
 */
internal class OnLocationSuccessAction(
    private val presenter: ShopDetailPresenter,
    private val shop: Shop,
) : (ValidateCoordinatesResult) -> Unit {

    override fun invoke(result: ValidateCoordinatesResult) {
        // The shop captured at construction is passed along, not one taken from the result.
        presenter.onShippingCostSuccess(validateCoordinatesResult = result, selectedShop = shop)
    }
}
