/*
 * Gets the loyalty entry point state by routing a deep link it builds itself through
 * DeeplinkServiceRouter, then rebuilds the state from the result's isActive flag. On a null result
 * or any thrown Exception, the caller gets an inactive state instead.
 */
package com.renretix.my_profile.services.services.loyalty

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import deeplink.DeepLinkBuilder
import loyaltymodel.LoyaltyEntryPointState
import loyaltyservice.LoyaltyEntryPointStateService

class DeeplinkLoyaltyEntryPointStateService(private val deeplinkServiceRouter: DeeplinkServiceRouter) : LoyaltyEntryPointStateService {

    companion object {
        private const val HOST = "loyalty_program_services"
        private const val PATH = "entry_point"
        private const val ORIGIN_PARAM = "origin"
        private const val ORIGIN_VALUE = "user-profile"
    }

    override suspend fun getStateFromDeeplink(): LoyaltyEntryPointState {
        return try {
            val deeplink = DeepLinkBuilder()
                .apply {
                    host(HOST)
                    path(PATH)
                    param(ORIGIN_PARAM, ORIGIN_VALUE)
                }
                .build(false)
            // A null route result falls back to isActive = false, the same answer as the catch
            // branch.
            deeplinkServiceRouter.route(deeplink, LoyaltyEntryPointState::class.java)?.let { result ->
                LoyaltyEntryPointState(result.isActive)
            } ?: LoyaltyEntryPointState(isActive = false)
        } catch (exception: Exception) {
            LoyaltyEntryPointState(isActive = false)
        }
    }
}
