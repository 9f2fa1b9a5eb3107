/*
 * Answers whether the vendor's cart has items by passing the repository's cart result, whatever
 * its case, to hasItems.
 */
package com.renretix.groceries_common_components.businesslogic.usecases

import b61.hasItems
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl

class VendorCartWithItemsUseCase(
    private val groceriesCartsRepository: GroceriesCartsRepositoryImpl,
) {
    suspend operator fun invoke(vendorId: Long): Boolean =
        groceriesCartsRepository.getCart(vendorId).hasItems()
}
