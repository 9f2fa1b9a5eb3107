/*
 * Fetches the joker status through the deeplink router. Any thrown error becomes a status with
 * isAvailable false, while a null router result is returned as null.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class GetJokerStatusUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {

    suspend fun getJokerStatus(): JokerStatus? = try {
        deeplinkServiceRouter(BASE_URL, JokerStatus::class.java)
    } catch (e: Throwable) {
        JokerStatus(
            isAvailable = false
        )
    }

    /**
     * Only isAvailable is public; the shop id and token are private fields.
     */
    data class JokerStatus(
        val isAvailable: Boolean = false,
        private val selectedShopId: Long? = null,
        private val token: String? = null
    )

    companion object {
        private const val BASE_URL = "renretix://joker/services/status"
    }
}
