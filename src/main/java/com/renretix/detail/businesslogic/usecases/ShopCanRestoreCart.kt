/*
 * Asks the saved-cart repository whether a shop can restore carts and returns whatever that call
 * yields.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository

class ShopCanRestoreCart(private val savedCartRepository: GetSavedCartRepository) {
    suspend operator fun invoke(shopId: Long) = savedCartRepository.shopCanRestoreCart(shopId)
}
