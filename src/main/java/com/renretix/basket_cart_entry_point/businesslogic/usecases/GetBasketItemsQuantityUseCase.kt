/*
 * Counts basket units by adding up the quantity of every item the repository returns, and wraps
 * the total in BasketItemsQuantity.
 */
package com.renretix.basket_cart_entry_point.businesslogic.usecases

import basketmodels.BasketItemsQuantity
import basketmodels.BasketPriceItem
import com.renretix.basket_cart_entry_point.services.repositories.BasketEntryPointRepositoryImpl

class GetBasketItemsQuantityUseCase(
    private val repository: BasketEntryPointRepositoryImpl
) {
    /**
     * Items with quantities 2 and 3 give 5, and an empty basket gives 0.
     */
    suspend operator fun invoke(): BasketItemsQuantity = BasketItemsQuantity(
        repository.getBasketItems().sumOf { item: BasketPriceItem -> item.quantity() }
    )
}
