/*
 * Builds a joker result by asking the deeplink service router two things in turn: first the
 * availability status, then the variation string. It combines both answers into one
 * JokerServiceResult.
 */
package com.renretix.food_discovery.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class DeeplinkJokerService(private val deeplinkServiceRouter: DeeplinkServiceRouter): JokerService {
    override suspend fun getJokerResult(): JokerServiceResult? {
        // The two lookups run one after the other. If the status lookup returns null, the
        // variation lookup is never made and the whole result is null.
        val statusResult = deeplinkServiceRouter(
            DEEPLINK_STATUS,
            JokerStatusResult::class.java,
        ) ?: return null

        val variationResult = deeplinkServiceRouter(
            DEEPLINK_VARIATION,
            JokerVariationResult::class.java,
        ) ?: return null

        return JokerServiceResult(
            isAvailable = statusResult.isAvailable,
            variation = variationResult.variation
        )
    }

    data class JokerServiceResult(val isAvailable: Boolean, val variation: String)
    data class JokerStatusResult(val isAvailable: Boolean)
    data class JokerVariationResult(val variation: String)

    private companion object {
        const val DEEPLINK_STATUS = "renretix://joker/services/status"
        const val DEEPLINK_VARIATION = "renretix://joker/services/variation"
    }
}
