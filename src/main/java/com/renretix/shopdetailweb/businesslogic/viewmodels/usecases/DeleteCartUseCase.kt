package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

/**
 * Delete cart data
 */
interface DeleteCartUseCase {

    /**
     * Not suspending: callers run it synchronously and the cart is empty once it returns.
     */
    operator fun invoke()
}
