/*
 * Turns cart repository results into this module's cart result types and turns cart bus events
 * into a stream of cart snapshots. Adding and removing products go to the repository, and a
 * successful cart's options are mapped through OptionsMapper; any other result becomes Failure.
 * getCurrentCart turns a successful cart into CurrentCartResult.Cart and reduces empty, failed and
 * unauthorized results to Empty. getCartEvents calls getCurrentCart once when collected and again
 * for each bus event, so every emission is a fresh repository read.
 */
package com.renretix.qc_shop_detail.data.facade

import cartdata.Event
import cartevents.GroceriesCartEventBus
import cartresults.AddProductResult
import cartresults.CartEvent
import cartresults.CartProduct
import cartresults.CurrentCartResult
import cartresults.EventAction
import cartresults.RemoveProductResult
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import optionsmapping.OptionsMapper

data class CartClientFacadeImpl(
    private val cartsRepository: GroceriesCartsRepository,
    private val groceriesCartEventBus: GroceriesCartEventBus,
) : CartClientFacade {

    override suspend fun removeProduct(vendorId: Long, productId: Long): RemoveProductResult {
        val result = cartsRepository.removeProduct(
            vendorId = vendorId,
            productId = productId,
        )
        return if (result is CartRepositoryResult.Success) {
            // movements is null when the returned cart has no options.
            RemoveProductResult.Success(movements = result.cart.options?.let { OptionsMapper.map(it) })
        } else {
            RemoveProductResult.Failure
        }
    }

    override suspend fun addProduct(
        vendorId: Long,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits,
        options: Map<String, String>,
    ): AddProductResult {
        val result = cartsRepository.addProduct(
            vendorId = vendorId,
            productId = productId,
            quantity = quantity,
            units = units,
            options = options,
        )
        return if (result is CartRepositoryResult.Success) {
            AddProductResult.Success(movements = result.cart.options?.let { OptionsMapper.map(it) })
        } else {
            AddProductResult.Failure
        }
    }

    /**
     * Returns null only for repository result kinds not listed below; getCartEvents filters those
     * out.
     */
    override suspend fun getCurrentCart(vendorId: Long): CurrentCartResult? {
        val result = cartsRepository.getCart(vendorId = vendorId)
        return when (result) {
            is CartRepositoryResult.Success -> {
                val cart = result.cart
                val items = cart.items?.map {
                    CartProduct(
                        productId = it.productId,
                        quantity = it.quantity,
                        measureUnit = it.units,
                    )
                }
                // A missing event, or one with a blank name, leaves event null.
                val event = cart.event?.toCartEvent()
                CurrentCartResult.Cart(
                    total = cart.total,
                    id = cart.id,
                    count = cart.count.toString(),
                    currency = cart.currency,
                    items = items,
                    event = event,
                )
            }

            is CartRepositoryResult.Empty,
            is CartRepositoryResult.Failure,
            is CartRepositoryResult.Unauthorized,
                -> CurrentCartResult.Empty

            else -> null
        }
    }

    override fun getCartEvents(vendorId: Long): Flow<CurrentCartResult> {
        // merge collects both sources at the same time, so an emission caused by a bus event can
        // arrive before or after the initial snapshot.
        return merge(
            groceriesCartEventBus.events().map {
                getCurrentCart(vendorId)
            },
            // Emits the current cart each time the flow is collected
            flow {
                emit(getCurrentCart(vendorId))
            },
        ).filterNotNull()
    }
}

/**
 * Builds a CartEvent only when name has text; eventAction stays null unless the event data holds
 * every required field.
 */
internal fun Event.toCartEvent() =
    if (name.isNullOrBlank()) {
        null
    } else {
        CartEvent(
            name = name.orEmpty(),
            description = description,
            eventAction = getValues(),
            options = options,
        )
    }

/**
 * Requires params.product, params.quantity and a top-level label in data, and returns null if any
 * is missing; eventName is optional. For example, data
 * {"params":{"product":"p","quantity":2},"label":"l"} gives quantity 2.0 and a null eventName.
 */
private fun Event.getValues(): EventAction? {
    val params = this.data
        ?.get("params")
        ?.asJsonObject
        ?: return null
    val product = params.get("product")
        ?.asString
        ?: return null
    val quantity = params.get("quantity")
        ?.asFloat
        ?: return null
    val label = this.data?.get("label")
        ?.asString
        ?: return null
    val eventName = this.data?.get("eventName")
        ?.asString
    return EventAction(
        eventName = eventName,
        label = label,
        product = product,
        quantity = quantity,
    )
}
