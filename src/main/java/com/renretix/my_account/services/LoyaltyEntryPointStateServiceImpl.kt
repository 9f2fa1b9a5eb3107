/*
 * Provides the loyalty entry point state, preferring a locally cached value and otherwise
 * requesting it through the deeplink service router. getState reads the cache first. On a miss it
 * calls getStateFromDeeplink and saves whatever comes back. A disabled fallback produced by an
 * error is therefore cached too, and later calls return it without asking the router again.
 */
package com.renretix.my_account.services

import com.renretix.my_account.data.datasource.local.LoyaltyEntryPointStateDataSource
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import kotlin.coroutines.cancellation.CancellationException

class LoyaltyEntryPointStateServiceImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val localStorage: LoyaltyEntryPointStateDataSource
) : LoyaltyEntryPointStateService {

    override suspend fun getState(): LoyaltyEntryPointState {
        // A non-null cached state ends the call here, so the router is not contacted.
        localStorage.getState()?.let { cachedState ->
            return cachedState
        }

        val stateFromDeeplink = getStateFromDeeplink()
        localStorage.saveState(stateFromDeeplink)
        return stateFromDeeplink
    }

    /**
     * Skips the cache; cancellation is rethrown, any other exception becomes a disabled state.
     */
    override suspend fun getStateFromDeeplink(): LoyaltyEntryPointState {
        return try {
            val url = DeeplinkBuilder().apply {
                host(HOST)
                path(PATH)
            }.build(false)

            val result = deeplinkServiceRouter.request(
                url = url,
                modelClass = LoyaltyEntryPointState::class.java
            )

            // Only isEnabled is carried over, into a fresh state object.
            LoyaltyEntryPointState(isEnabled = result.isEnabled)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoyaltyEntryPointState(isEnabled = false)
        }
    }

    companion object {
        private const val HOST = "loyalty_program_services"
        private const val PATH = "entry_point"
    }
}
