/*
 * Deletes one cart item, found by its guid, through the cart repository's deleteItem.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.models.cart.CartRepository

class DeleteItemFromCartCase(private val cartDataRepository: CartRepository) {
    suspend operator fun invoke(guid: String) {
        cartDataRepository.deleteItem(guid)
    }
}
