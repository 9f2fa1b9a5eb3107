package com.renretix.shopdetail.presenter

import com.renretix.models.models.shopping.Shop

/**
 * Preserves the exact failure callback used when coordinates validation fails.
 *
 * Prints the error and falls back to `restaurantByLinkLoad`.
 */
internal class OnLocationFailureAction(private val presenter: ShopDetailPresenter, private val shop: Shop) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The fallback below runs after any validation error, whatever its type.
        error.printStackTrace()
        presenter.restaurantByLinkLoad(shopResult = shop)
    }
}
