package com.renretix.checkout_summary.data.actions.fleeting_discount

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

/**
 * Executes a deep link to a service route to get the discount connector status.
 * Any failure yields a default, unavailable status.
 */
class GetFleetingDiscountStatus(private val deeplinkServiceRouter: DeeplinkServiceRouter) {

    /**
     * Catches Throwable, so any failure (network, parsing or otherwise) returns an unavailable
     * status instead of propagating.
     */
    suspend operator fun invoke(): JokerStatus =
        try {
            deeplinkServiceRouter(FLEETING_DISCOUNT_STATUS_DEEPLINK, JokerStatus::class.java) ?: JokerStatus()
        } catch (throwable: Throwable) {
            JokerStatus()
        }

    private companion object {
        const val FLEETING_DISCOUNT_STATUS_DEEPLINK = "renretix://joker/services/status"
    }

    /**
     * Defaults describe the unavailable state: not available, no shop selected, no token.
     */
    data class JokerStatus(
        val isAvailable: Boolean = false,
        val selectedShopId: Long? = null,
        private val token: String? = null
    )
}
