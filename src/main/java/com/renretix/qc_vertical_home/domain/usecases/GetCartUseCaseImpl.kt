/*
 * Refreshes the stored cart for a store. It asks the carts repository for that store's cart and,
 * only when one is found, passes it back to the same repository to update.
 */
package com.renretix.qc_vertical_home.domain.usecases

import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl

internal class GetCartUseCaseImpl(
    cartsRepository: GroceriesCartsRepositoryImpl
) : GetCartUseCase {

    private val cartsRepository: GroceriesCartsRepository = cartsRepository

    override suspend fun fetchCartUpdate(storeId: Long) {
        // Any result other than Found ends the call silently, with no update and nothing reported
        // to the caller.
        when (val result = cartsRepository.getCart(storeId)) {
            is CartResult.Found -> cartsRepository.updateCart(result.cart)
            else -> return
        }
    }
}
