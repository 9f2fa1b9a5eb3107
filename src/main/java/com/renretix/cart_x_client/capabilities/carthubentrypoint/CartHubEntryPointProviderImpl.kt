/*
 * Exposes a cart hub entry point, holding an item quantity and a deeplink, as a flow built from
 * repository fetches for one origin. Each fetch is turned into the entry point, or into a fallback
 * when it throws a RuntimeException.
 */
package com.renretix.cart_x_client.capabilities.carthubentrypoint

import cartentrypoint.CartHubEntryPoint
import cartentrypoint.CartHubEntryPointProvider
import com.renretix.cart_x_client.facade.CartEventFacade
import com.renretix.cart_x_client.infra.repository.CartHubRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

class CartHubEntryPointProviderImpl(
    private val origin: String,
    private val cartHubRepository: CartHubRepository,
    cartEventFacade: CartEventFacade,
) : CartHubEntryPointProvider {

    // Reloads the entry point on every cart event, starting with an initial load.
    override val entryPoint: Flow<CartHubEntryPoint> by lazy {
        // The event values are ignored and only trigger a refetch. Lazy builds the flow once, but
        // each collector runs its own fetches.
        merge(cartEventFacade.cartEvents)
            .map { getEntryPoint() }
            .onStart { emit(getEntryPoint()) }
    }

    /**
     * Only RuntimeException is caught, so other throwables reach the collector.
     */
    private suspend fun getEntryPoint(): CartHubEntryPoint =
        try {
            val cartHubResponse = cartHubRepository.fetchCartHub(origin)
            CartHubEntryPoint(
                quantity = cartHubResponse.quantity,
                deeplink = cartHubResponse.deeplink,
            )
        } catch (exception: RuntimeException) {
            // Falls back to an empty hub pointing at the default deeplink.
            CartHubEntryPoint(
                quantity = DEFAULT_QUANTITY,
                deeplink = DEFAULT_DEEPLINK + origin,
            )
        }

    companion object {
        private const val DEFAULT_DEEPLINK = "renretix://basket/hub?origin="
        private const val DEFAULT_QUANTITY = 0
    }
}
