package com.renretix.navigation_menu.services.datasources.external

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

/**
 * Fetches the loyalty entry point state via the deeplink service router.
 */
internal class LoyaltyEntryPointStateServiceImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : LoyaltyEntryPointStateService {

    // Any failure while resolving the deeplink is treated as a disabled entry point.
    override suspend fun getStateFromDeeplink(): EntryPointState = try {
        // Builds a URL with the loyalty host and path plus origin=user-profile and
        // entry_point=shortcut query parameters.
        val url = DeeplinkBuilder().apply {
            host(HOST)
            path(PATH)
            queryParam(ORIGIN_PARAM, ORIGIN_VALUE)
            queryParam(ENTRY_POINT_PARAM, ENTRY_POINT_VALUE)
        }.build(false)
        val response: EntryPointState? =
            deeplinkServiceRouter.resolve(url, EntryPointState::class.java)
        // A null response or missing flag maps to disabled, and only isEnabled is copied into a
        // fresh state.
        EntryPointState(isEnabled = response?.isEnabled ?: false)
    } catch (e: Exception) {
        // Any exception, including a failed build or fetch, yields a disabled entry point rather
        // than propagating.
        EntryPointState(isEnabled = false)
    }

    /**
     * Fixed request values; changing them changes which entry point state the router resolves.
     */
    companion object {
        private const val HOST = "loyalty_program_services"
        private const val PATH = "entry_point"
        private const val ORIGIN_PARAM = "origin"
        private const val ORIGIN_VALUE = "user-profile"
        private const val ENTRY_POINT_PARAM = "entry_point"
        private const val ENTRY_POINT_VALUE = "shortcut"
    }
}
