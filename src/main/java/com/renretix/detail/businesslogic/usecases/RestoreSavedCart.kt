/*
 * Passes a cart GUID to the saved-cart repository's restore call and returns its nullable wrapped
 * result unchanged, adding no logic.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.models.cart.RestoredSavedCart
import com.renretix.models.utils.wrappers.Result

class RestoreSavedCart(private val getSavedCartRepository: GetSavedCartRepository) {
    suspend operator fun invoke(cartGuid: String): Result<RestoredSavedCart>? = getSavedCartRepository.restoreSavedCart(cartGuid)
}
