/*
 * Fetches the side menu flags through the deeplink service router and returns them as a list of
 * FwfEntryPoint. SaveEntryPointsStateFlagsFromDeeplinkImpl reads this list to store exclusion
 * rules.
 */
package com.renretix.my_account.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder

internal class FwfEntryPointsServicesImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) : FwfEntryPointsService {
    override suspend fun getFlagsValue(): List<FwfEntryPoint> {
        return try {
            val url = DeeplinkBuilder().apply {
                host(SIDE_MENU)
                path(FLAGS)
            }.build(false)

            val result = deeplinkServiceRouter.request(
                url = url,
                modelClass = FlagsResult::class.java
            )
            result.flags
        } catch (e: Exception) {
            // Any failure while building the url, routing the request or reading flags becomes an
            // empty list, so callers see no flags instead of an error.
            emptyList()
        }
    }

    companion object {
        private const val SIDE_MENU = "side_menu"
        private const val FLAGS = "flags"
    }
}
