/*
 * Forwards a cart GUID to the groceries cart repository's restoreCart and returns its
 * RestoreCartResult as is, adding no checks or mapping.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_and_shops_commons.services.repositories.RestoreCartResult

class RestoreSavedCartWithGroceriesCart(private val groceriesCartRepository: GroceriesCartRepository) {
    suspend operator fun invoke(cartGuid: String): RestoreCartResult = groceriesCartRepository.restoreCart(cartGuid)
}
