/*
 * Adds every product held by the cross-selling manager to the food cart at once and reports which
 * adds failed. It reads the product list and one cart from the event flow, checks the cart's guid
 * and shop id, then starts one async add per product, all using that same cart snapshot. After
 * every add is awaited, each outcome is tracked: a success as an add-to-cart event, a failure as a
 * product-choice-failed event. Failed product names and events are gathered into a Failure result,
 * and Empty is returned when nothing failed.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels.usecases

import cartmodel.CartRequest
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.food_cross_selling.businesslogic.managers.CrossSellingManager
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager
import com.renretix.food_cross_selling.businesslogic.viewmodels.runCatchingCancellableCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import productmodel.AddToCartEvent
import serialization.Serializer
import trackingevents.ProductChoiceFailedEvent

internal class AddToCartMultipleProductsImpl(
    private val foodCartClient: FoodCartClient,
    private val getFoodCartEventFlow: CartEventFlow,
    private val crossSellingManager: CrossSellingManager,
    private val trackingManager: PCCrossSellingTrackingManager,
) : AddToCartMultipleProducts {

    override suspend fun addProductsToCart(): CrossSellingAddResult = coroutineScope {
        val productList = crossSellingManager.getProducts()
        val finalCart = getFoodCartEventFlow.eventFlow().first()

        val cartGuid = finalCart.info?.guid ?: ""
        val shopId = finalCart.shop?.id ?: 0L

        // Passes only when the guid is non-blank and the shop id is non-zero. It throws when
        // either is missing.
        require(cartGuid.isNotBlank() && shopId != 0L) {
            "Not valid values of cartGuid or ShopId. cartGuid: $cartGuid, shopId: $shopId"
        }

        // Adds every product concurrently, keeping the outcome of each one
        val requests = productList.map { product ->
            async {
                // A failed add becomes a failed Result, so the other asyncs in this coroutineScope
                // keep running; cancellation is rethrown.
                product to runCatchingCancellableCoroutine {
                    // Each request sends the content of the single cart read above, not a cart
                    // changed by the other concurrent adds.
                    foodCartClient.addToCart(
                        shopId,
                        cartGuid,
                        Serializer.serialize(finalCart.content),
                        CartRequest(
                            productId = product.event.productId.toLong(),
                            quantity = product.quantity,
                            options = emptyList(),
                            oid = null
                        )
                    )
                }
            }
        }.associate { it.await() }
        // Because associate keys the map by product, two equal products keep only the last one's
        // result. The map is also why tracking runs one product at a time after all adds finish.
        val productListFailedToAdd = mutableListOf<String>()
        val eventListFailedToAdd = mutableListOf<AddToCartEvent>()
        requests.forEach { (product, result) ->
            result.onSuccess {
                trackingManager.trackAddToCart(product.event)
            }.onFailure {
                // The name and the event are added together, so both lists always keep the same
                // length and order.
                productListFailedToAdd.add(product.event.productName)
                eventListFailedToAdd.add(product.event)
                trackingManager.trackProductChoiceFailed(
                    ProductChoiceFailedEvent(
                        productId = product.event.productId,
                        productName = product.event.productName,
                        categoryId = product.event.category.id,
                        position = product.event.position,
                        choices = product.event.variant
                    )
                )
            }
        }
        when {
            // Empty covers both the case where every add succeeded and the case where the product
            // list was empty.
            eventListFailedToAdd.isNotEmpty() || productListFailedToAdd.isNotEmpty() -> {
                CrossSellingAddResult.Failure(productListFailedToAdd, eventListFailedToAdd)
            }
            else -> CrossSellingAddResult.Empty
        }
    }
}
