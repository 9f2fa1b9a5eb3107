/*
 * Fetches the joker variation name through the deeplink router. It falls back to "OFF" on a null
 * response and on any thrown error, so callers never get null.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class GetJokerVariationUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {

    suspend fun getJokerVariation(): String = try {
        val response = deeplinkServiceRouter(
            deeplink = BASE_URL,
            VariationResponse::class.java
        )
        response?.getVariation() ?: DEFAULT_VARIATION
    } catch (e: Throwable) {
        DEFAULT_VARIATION
    }

    /**
     * The variation field is private and is read only through getVariation.
     */
    data class VariationResponse(
        private val variation: String
    ) {
        fun getVariation(): String = variation
    }

    companion object {
        private const val BASE_URL = "renretix://joker/services/variation"
        private const val DEFAULT_VARIATION = "OFF"
    }
}
