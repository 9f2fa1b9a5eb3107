/*
 * Asks the saved-cart repository to store a cart GUID against a shop id and returns nothing.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository

class SaveCart(private val repository: GetSavedCartRepository) {

    suspend operator fun invoke(shopId: Long, cartGuid: String) {
        return repository.saveCart(shopId, cartGuid)
    }

}
