/*
 * Handles a deeplink service call by passing its "origin" parameter to CloseHighDelay; when that
 * parameter is missing, execute returns without calling it.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.service

import com.renretix.food_discovery.businesslogic.usecases.CloseHighDelay
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

class FoodSearchCloseHighDelay(
    private val closeHighDelay: CloseHighDelay,
) : DeeplinkServiceHandler<Unit> {

    override suspend fun execute(params: Map<String, String>) {
        closeHighDelay(params[ORIGIN] ?: return)
    }

    companion object {
        private const val ORIGIN = "origin"
    }

}
