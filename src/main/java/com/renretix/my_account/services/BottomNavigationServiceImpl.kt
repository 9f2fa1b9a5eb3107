/*
 * Asks the deeplink service router for the bottom navigation flag and wraps the answer in a
 * BottomNavState. Any exception on the way turns into a disabled state, so callers never see an
 * error.
 */
package com.renretix.my_account.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

class BottomNavigationServiceImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : BottomNavigationService {

    override suspend fun getBottomNavState(): BottomNavState {
        return try {
            val url = DeeplinkBuilder().apply {
                host(HOST)
                path(PATH)
            }.build(false)

            // The cast throws if the router answers with something other than a Boolean, and that
            // case also ends in the catch below as a disabled state.
            val isEnabled = deeplinkServiceRouter.request(
                url = url,
                modelClass = Boolean::class.java
            ) as Boolean

            BottomNavState(isEnabled)
        } catch (e: Exception) {
            BottomNavState(isEnabled = false)
        }
    }

    companion object {
        private const val HOST = "bottom_nav"
        private const val PATH = "is_flag_enabled"
    }
}
