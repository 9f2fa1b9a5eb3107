/*
 * Passes basket deletes and upserts to the oneclick repository and, for upserts when asked, sends
 * backend-generated tracking events. After an upsert, each tracking payload of a successful result
 * gets the local cart's vendor id and the screen context added to its parameters. Only the
 * payloads under the ON_RESPONSE key are then handed to the tracker. Deletes are never tracked.
 */
package com.renretix.groceries_oneclick.businesslogic.managers

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_oneclick.businesslogic.tracking.TrackProperties
import com.renretix.groceries_oneclick.services.repositories.GroceriesOneclickRepository
import com.renretix.groceries_oneclick.services.repositories.GroceriesOneclickRepositoryImpl
import trackingmodels.TrackingItem
import trackingevents.TrackBackendGeneratedEvent
import oneclickmodels.InitCartUseCase
import oneclickmodels.OneclickResult
import oneclickmodels.TrackingContext
import longutils.getValueOrThrow
import cartmodels.CartItemOption

class GroceriesOneclickManagerImpl(
    groceriesOneclickRepository: GroceriesOneclickRepositoryImpl,
    groceriesCartsRepository: GroceriesCartsRepositoryImpl,
    private val trackBackendGeneratedEvent: TrackBackendGeneratedEvent
) : GroceriesOneclickManager {

    /**
     * The constructor takes the concrete repositories, but they are stored as their interface
     * types, so the rest of the class sees only the interface methods.
     */
    private val groceriesOneclickRepository: GroceriesOneclickRepository = groceriesOneclickRepository
    private val groceriesCartsRepository: GroceriesCartsRepository = groceriesCartsRepository

    override suspend fun deleteItemFromBasket(initCartUseCase: InitCartUseCase): OneclickResult =
        groceriesOneclickRepository.deleteItemFromBasket(initCartUseCase)

    /**
     * Tracking runs inside also, after the upsert has returned, and the repository's result is
     * passed back unchanged whether or not tracking happens.
     */
    override suspend fun upsertItemFromBasket(initCartUseCase: InitCartUseCase, shouldTrack: Boolean) =
        groceriesOneclickRepository.upsertItemFromBasket(initCartUseCase)
            .also { result -> if (shouldTrack) result.trackItems(initCartUseCase.trackingContext) }

    // Enriches every backend tracking payload with the shop and screen context before sending it
    fun OneclickResult.trackItems(trackingContext: TrackingContext) {
        // Error results are skipped. A Success with null payloads becomes an empty map, so track
        // is still called, but with an empty list.
        if (this is OneclickResult.Success) {
            (this.trackingPayloads ?: emptyMap())
                .mapValues {
                    it.value.map { cartItemOption ->
                        cartItemOption.copy(parameters = cartItemOption.parameters.toMutableMap().apply {
                            // The local cart is read again for every item option. Writing into a
                            // mutable copy leaves the original parameters map of the payload
                            // untouched.
                            put(TrackProperties.CONTEXT_SHOP_ID.value, groceriesCartsRepository.getLocalCart()?.vendorId.getValueOrThrow())
                            put(TrackProperties.SCREEN_NAME.value, trackingContext.screenName)
                            put(TrackProperties.SCREEN_TYPE.value, trackingContext.screenType)
                            put(TrackProperties.ORIGIN.value, trackingContext.origin)
                            put(TrackProperties.MENU_SECTION.value, trackingContext.menuSection)
                        })
                    }
                }
                .trackOnResponse()
        }
    }

    private fun Map<String, List<CartItemOption>>.trackOnResponse() {
        // Only the ON_RESPONSE group is sent, and a missing key yields an empty list. Each option
        // becomes one TrackingItem keyed by its tracking event, with its enriched parameters as
        // the value.
        trackBackendGeneratedEvent.track((this["ON_RESPONSE"] ?: emptyList()).map { cartItemOption ->
            TrackingItem(
                key = cartItemOption.trackingEvent,
                value = cartItemOption.parameters
            )
        })
    }
}
