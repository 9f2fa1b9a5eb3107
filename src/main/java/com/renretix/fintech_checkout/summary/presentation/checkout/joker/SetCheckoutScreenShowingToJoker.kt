/*
 * Tells the joker deeplink service whether the checkout screen is showing. Before notifying, it
 * asks the same service for a variation and skips the notification when that variation is "off".
 * Both requests are built with DeeplinkBuilder and run by executeDeeplink, which returns the given
 * default on a null result or any Exception.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.joker

import com.renretix.routing.businesslogic.DeeplinkBuilder
import router.ServiceRouter

class SetCheckoutScreenShowingToJoker(private val deeplinkServiceRouter: ServiceRouter) {

    /**
     * A null result or failure yields "off", so an unreachable service turns notifications off.
     */
    suspend fun getJokerVariation(): String =
        DeeplinkBuilder(HOST).apply {
            addPath(PATH_VARIATION)
        }.build(true)
            .executeDeeplink(VariationResponse::class.java, VariationResponse()).variation

    suspend operator fun invoke(isShowing: Boolean) {
        // Each call fetches the variation again before it notifies.
        if (getJokerVariation() == JOKER_OFF) return
        DeeplinkBuilder(HOST).apply {
            addPath(PATH_NOTIFY)
            addQueryParameter(PARAM_IS_SHOWING, isShowing.toString())
            addQueryParameter(PARAM_SCREEN_NAME, SCREEN_NAME)
        }.build(true)
            .executeDeeplink(Unit::class.java, Unit)
    }

    private suspend fun <T> String.executeDeeplink(
        clazz: Class<T>,
        default: T,
    ): T = try {
        deeplinkServiceRouter.execute(this, clazz) ?: default
    } catch (ignore: Exception) {
        default
    }

    /**
     * The default lets VariationResponse() serve as the fallback value.
     */
    data class VariationResponse(val variation: String = JOKER_OFF)

    companion object {
        private const val HOST = "joker"
        private const val PATH_VARIATION = "services/variation"
        private const val JOKER_OFF = "off"
        private const val PATH_NOTIFY = "services/screen-shown/set"
        private const val PARAM_IS_SHOWING = "is_showing"
        private const val PARAM_SCREEN_NAME = "screen_name"
        private const val SCREEN_NAME = "checkout"
    }
}
