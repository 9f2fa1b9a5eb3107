/*
 * Adds or updates a product in the cart through the product configuration repository. On success,
 * it brings the groceries cart up to date when the response carries a basket. The update saves the
 * basket id and vendor, syncs that basket, refreshes the local cart, and then posts a
 * BasketUpdatedEvent. Each step is awaited in turn. The repository result is returned unchanged,
 * but an exception from any groceries step propagates out of invoke.
 */
package com.renretix.pharma_product_detail.businesslogic.usecases

import cartmodels.ProductCartItem
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.pharma_product_detail.services.repositories.ProductCartParams
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepository
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepositoryImpl
import eventbus.BasketEvents
import eventbus.EventBus
import usecaseresults.UseCaseResult

public class UpsertInCart internal constructor(
    repository: ProductConfigurationRepositoryImpl,
    groceriesCartsRepository: GroceriesCartsRepositoryImpl,
    private val eventBus: EventBus,
) {
    private val repository: ProductConfigurationRepository = repository
    private val groceriesCartsRepository: GroceriesCartsRepository = groceriesCartsRepository

    public suspend fun invoke(id: String, params: ProductCartParams): UseCaseResult<ProductCartItem> {
        // The cast reaches addToCart on the Impl and always succeeds, because the constructor only
        // takes the Impl.
        return when (val result = (repository as ProductConfigurationRepositoryImpl).addToCart(id, params)) {
            is UseCaseResult.UseCaseSuccess -> {
                processGroceriesCart(result)
                result
            }

            else -> result
        }
    }

    public suspend fun processGroceriesCart(result: UseCaseResult.UseCaseSuccess<ProductCartItem>) {
        // Without a basket in the response, nothing is saved or synced and no event is posted.
        val basketResult = result.value.basketResult ?: return
        groceriesCartsRepository.saveBasket(basketResult.id, basketResult.vendorId)
        groceriesCartsRepository.syncBasket(basketId = basketResult.id)
        groceriesCartsRepository.refreshLocalCart()
        // The event is posted only after all three repository calls have returned.
        eventBus.post(BasketEvents.BasketUpdatedEvent(basketId = basketResult.id))
    }
}
