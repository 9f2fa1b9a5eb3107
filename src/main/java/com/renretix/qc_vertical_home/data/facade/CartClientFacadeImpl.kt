package com.renretix.qc_vertical_home.data.facade

import cartapi.CartApi
import cartapi.CartApiImpl
import cartbus.GroceriesCartEvent
import cartbus.GroceriesCartEventBus
import cartfacade.CartClientFacade
import cartmapping.CartEventMapper
import cartmapping.CartMapper
import cartmessages.CartMessage
import cartmessages.MessageArgument
import cartrequests.CartProductRequest
import cartresults.AddToCartResult
import cartresults.CartUpdate
import cartresults.RemoveProductResult
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits as CartGroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.qc_vertical_home.domain.entities.GroceriesMeasurementUnits
import messagemapping.MessageMapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Calls go through the injected cart API and turn its results into domain results; the event bus
 * is used only by listenCarts.
 */
class CartClientFacadeImpl(
    private val groceriesCartEventBus: GroceriesCartEventBus,
    cartApi: CartApiImpl,
) : CartClientFacade {

    private val cartApi: CartApi = cartApi

    /**
     * With replay = 1, a new collector first gets the most recent message. DROP_LATEST means emit
     * never suspends: if a slow subscriber has not taken the buffered value, the new message is
     * dropped.
     */
    private val _cartMessages = MutableSharedFlow<CartMessage>(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    override val cartMessages: SharedFlow<CartMessage>
        get() = _cartMessages.asSharedFlow()

    /**
     * The cart is fetched before the removal, and that fetch's result is not used. The returned
     * result mirrors the removal outcome.
     */
    override suspend fun removeProduct(userId: Long, productId: Long): RemoveProductResult {
        cartApi.fetchCart(userId)

        val cartResult = cartApi.removeProduct(
            CartProductRequest(
                userId = userId,
                productId = productId,
            )
        )

        // Runs before building the return value, so cartMessages is updated (an error message or
        // Cleared) by the time the caller sees the result.
        handleResult(cartResult)

        return if (cartResult is CartResult.Success) {
            // A successful response with no items still gives Success, carrying null items.
            RemoveProductResult.Success(cartResult.body.items?.let { CartMapper.mapItemToDomainItem(it) })
        } else {
            RemoveProductResult.Failed
        }
    }

    override suspend fun addProduct(
        userId: Long,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits?,
        attributes: Map<String, String>?
    ): AddToCartResult {
        cartApi.fetchCart(userId)

        // Converts between the two unit enums through their shared value; passing null units sends
        // no units.
        val internalUnits = units?.let { CartGroceriesMeasurementUnits.fromValue(it.value) }
        val cartResult = cartApi.addProduct(
            CartProductRequest(
                userId = userId,
                productId = productId,
                quantity = quantity,
                measurementUnits = internalUnits,
                attributes = attributes
            )
        )

        handleResult(cartResult)

        return if (cartResult is CartResult.Success) {
            AddToCartResult.Success(cartResult.body.items?.let { CartMapper.mapItemToDomainItem(it) })
        } else {
            AddToCartResult.Failed
        }
    }

    /**
     * Added and Removed events produce the same CartUpdate shape: the event id becomes storeId and
     * its items are mapped.
     */
    override fun listenCarts(): Flow<CartUpdate> {
        return groceriesCartEventBus.events.map { event ->
            when (event) {
                is GroceriesCartEvent.Added -> CartUpdate(
                    storeId = event.id,
                    items = CartEventMapper.mapEventItems(event.items),
                )

                is GroceriesCartEvent.Removed -> CartUpdate(
                    storeId = event.id,
                    items = CartEventMapper.mapEventItems(event.items),
                )
            }
        }
    }

    /**
     * Only an Error with a detail that MessageMapper recognises emits a message. An Error with no
     * detail or no matching template emits nothing, so the last replayed message stays. Any
     * non-Error result emits Cleared.
     */
    suspend fun handleResult(result: CartResult) {
        if (result is CartResult.Error) {
            result.body.detail?.let { detail ->
                MessageMapper.toTemplate(detail)?.let { template ->
                    val argument = template.argument?.let {
                        // The error code is filled into the template only when the template
                        // declares an argument; otherwise the argument is null.
                        MessageArgument.withValue(it, result.body.errorCode.toString())
                    }

                    _cartMessages.emit(
                        CartMessage.Message(template.withArgument(argument))
                    )
                }
            }
        } else {
            _cartMessages.emit(CartMessage.Cleared)
        }
    }
}
