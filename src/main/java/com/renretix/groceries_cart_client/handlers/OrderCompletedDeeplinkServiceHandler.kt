/*
 * Handles the order-completed deep link by reading the guid parameter and passing it to the carts
 * repository's onOrderCompleted. The companion constants hold the deep-link host, the path and the
 * guid parameter key.
 */
package com.renretix.groceries_cart_client.handlers

import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl

import com.renretix.routing.businesslogic.DeeplinkServiceHandler

class OrderCompletedDeeplinkServiceHandler(
    groceriesCartsRepository: GroceriesCartsRepositoryImpl
) : DeeplinkServiceHandler<Unit> {

    /**
     * Stored as the interface type, so execute must cast it back to the implementation to call
     * onOrderCompleted.
     */
    private val groceriesCartsRepository: GroceriesCartsRepository = groceriesCartsRepository

    override suspend fun execute(params: Map<String, String>) {
        // Without a guid the handler returns at once and makes no repository call.
        val guid = params[GUID] ?: return
        (groceriesCartsRepository as GroceriesCartsRepositoryImpl).onOrderCompleted(guid)
    }

    companion object {
        const val DEEP_LINK_HOST = "groceries-carts"
        const val DEEP_LINK_PATH = "order-completed"
        const val GUID = "guid"
    }
}
