/*
 * Upserts a product configuration into the cart through the product configuration repository. When
 * that call succeeds and returns a basket, it rebuilds the local groceries cart from that basket.
 * The repository's result is handed back to the caller unchanged, and local sync follows only a
 * ProductConfigurationSuccess.
 */
package com.renretix.pharma_product_detail.businesslogic.usecases

import cartevents.CartEvent
import com.renretix.eventbus.EventBus
import com.renretix.groceries_cart_client.businesslogic.models.CachedCart
import com.renretix.groceries_cart_client.businesslogic.models.CachedCartItem
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationInput
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepository
import network.ApiResult
import pharmacart.UpsertInCartResult

class UpsertInCartBFFUseCase(private val repository: ProductConfigurationRepository, private val groceriesCartsRepository: GroceriesCartsRepository, private val eventBus: EventBus) {

    suspend operator fun invoke(productId: String, request: ProductConfigurationInput): ApiResult<UpsertInCartResult> {
        val result = repository.upsertInCart(productId, request)
        // Any other ApiResult, such as a failure, is returned without touching the local cart.
        if(result is ApiResult.ProductConfigurationSuccess) {
            processGroceriesCart(result)
        }
        return result
    }

    // Replaces the locally stored cart with the returned basket and publishes the updated cart.
    suspend fun processGroceriesCart(result: ApiResult.ProductConfigurationSuccess<UpsertInCartResult>){
        // A success without a basket leaves the local cart and the event bus untouched.
        val basketResult = result.data.basket ?: return
        // The vendor's cart, the local cart with this guid and the local cache are all cleared
        // before the new cart is written.
        groceriesCartsRepository.cleanCartForVendor(basketResult.vendorId)
        groceriesCartsRepository.deleteLocalCart(basketResult.guid)
        groceriesCartsRepository.clearLocalCache()
        // Null basket items give a cart with null items rather than an empty list, and each item
        // keeps its productId, productGuid and quantity.
        val cachedCart = CachedCart(
            vendorId = basketResult.vendorId,
            cartGuid = basketResult.guid,
            vendorName = basketResult.vendorName,
            ttl = basketResult.ttl,
            items = basketResult.items?.map { cartItem ->
                CachedCartItem(id = cartItem.productId, guid = cartItem.productGuid, quantity = cartItem.quantity)
            },
        )
        groceriesCartsRepository.updateCart(cachedCart)
        // The topic is the CartEvent class name, and publishing happens only after updateCart has
        // returned.
        eventBus.publish(CartEvent::class.java.name, CartEvent.Updated(basketResult.guid, cachedCart))
    }
}
