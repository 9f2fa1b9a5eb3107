package com.renretix.pharma_product_detail.businesslogic.usecases

import cartcache.CachedCart
import cartcache.CachedCartItem
import cartcache.CachedPricing
import cartcache.CachedSalable
import cartevents.CartEvent
import cartevents.EventBus
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationInput
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationRepository
import network.ApiResult
import pharmacart.UpsertInCartResult

/**
 * Adds or updates a product through the product configuration repository and mirrors a successful
 * result into the groceries cart store and event bus.
 */
class UpsertInCartBFFUseCase(private val repository: ProductConfigurationRepository, private val groceriesCartsRepository: GroceriesCartsRepository, private val eventBus: EventBus) {

    suspend operator fun invoke(productId: String, request: ProductConfigurationInput): ApiResult<UpsertInCartResult> {
        val result = repository.upsertInCart(productId, request)
        // Only a success triggers the local cart sync; any other result is returned untouched, so
        // failures leave the stored cart as it was.
        if(result is ApiResult.ProductConfigurationSuccess) {
            processGroceriesCart(result)
        }
        return result
    }

    // Replaces the locally stored cart with the returned basket and publishes the updated cart.
    suspend fun processGroceriesCart(result: ApiResult.ProductConfigurationSuccess<UpsertInCartResult>){
        // A success without a basket publishes nothing and keeps the existing local cart.
        val basketResult = result.data.basket ?: return
        // The old item, cart and cache are removed before the new cart is built, so the published
        // cart replaces the stored state rather than merging with it.
        groceriesCartsRepository.deleteLocalItem(basketResult.id, basketResult.vendorId)
        groceriesCartsRepository.deleteLocalCart(basketResult.id)
        groceriesCartsRepository.clearLocalCache()
        val cachedCart = CachedCart(
            vendorName = basketResult.vendorName,
            vendorImageUrl = basketResult.vendorImage,
            id = basketResult.id,
            notes = basketResult.notes.orEmpty(),
            items = basketResult.items?.map { cartItem ->
                CachedCartItem(
                    name = cartItem.name,
                    id = cartItem.id,
                    quantity = cartItem.quantity,
                    price = cartItem.price,
                    imageUrl = cartItem.imageUrl,
                    listPrice = cartItem.listPrice,
                    description = cartItem.description,
                    brand = cartItem.brand,
                    sku = cartItem.sku,
                    salable = cartItem.salable?.let { salable ->
                        CachedSalable(
                            reason = salable.reason.orEmpty(),
                            maxQuantity = salable.maxQuantity,
                            isSalable = salable.isSalable
                        )
                    },
                    pricing = cartItem.pricing?.let { pricing ->
                        CachedPricing(
                            total = pricing.total,
                            base = pricing.base,
                            hasDiscount = pricing.hasDiscount
                        )
                    },
                    validation = cartItem.validation,
                    validationMessage = cartItem.validationMessage,
                    measurementUnit = GroceriesMeasurementUnits.fromString(cartItem.measurementUnit.orEmpty()),
                    weight = cartItem.weight
                )
            },
            vendorId = basketResult.vendorId,
            total = basketResult.total
        )
        // Subscribers receive the cart keyed by the basket id; a null item list from the response
        // stays null here.
        eventBus.publish(CartEvent.Updated(basketResult.id, cachedCart))
    }
}
