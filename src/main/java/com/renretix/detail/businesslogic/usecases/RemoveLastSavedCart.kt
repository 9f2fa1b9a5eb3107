/*
 * Removes the last saved cart through the saved-cart repository, and takes no shop id or any other
 * argument.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository

class RemoveLastSavedCart(private val getSavedCartRepository: GetSavedCartRepository) {
    suspend operator fun invoke() {
        getSavedCartRepository.removeLastSavedCart()
    }
}
