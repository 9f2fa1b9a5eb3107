package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

/**
 * Verify if the cart has products.
 */
interface CartHasProductsUseCase {

    /**
     * Returns true when the cart holds at least one product; it is suspending so implementations
     * may read stored cart data.
     */
    suspend operator fun invoke(): Boolean
}
