/*
 * Returns the vendor name from the vendor's found cart, with a missing name turned into an empty
 * string. Null means no cart was found, so callers can tell the two apart.
 */
package com.renretix.groceries_common_components.businesslogic.usecases

import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl

class GetVendorNameUseCase(
    private val groceriesCartsRepository: GroceriesCartsRepositoryImpl,
) {
    suspend operator fun invoke(vendorId: Long): String? {
        val cartResult = groceriesCartsRepository.getCart(vendorId)
        return if (cartResult is CartResult.Found) {
            cartResult.cart.vendorName.orEmpty()
        } else null
    }
}
