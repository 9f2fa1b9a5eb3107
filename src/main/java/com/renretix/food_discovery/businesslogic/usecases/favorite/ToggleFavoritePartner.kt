/*
 * Adds a partner to favorites or removes it by building a deeplink and running it through
 * DeeplinkServiceRouter on the injected dispatcher. The deeplink's host picks the action, and its
 * partnerId query parameter names the partner.
 */
package com.renretix.food_discovery.businesslogic.usecases.favorite

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.food_discovery.businesslogic.exceptions.FavoriteException
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext


class ToggleFavoritePartner(
    private val serviceRouter: DeeplinkServiceRouter,
    ioDispatcher: CoroutineDispatcher,
) {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    @Suppress("SwallowedException")
    suspend fun setFavorite(partnerId: String, isFavorite: Boolean) {
        withContext(ioDispatcher) {
            // For example, true gives the addFavoritePartner host and false gives
            // removeFavoritePartner.
            val deeplinkAction = if (isFavorite) ADD_FAVORITE_HOST else REMOVE_FAVORITE_HOST
            try {
                val deeplinkUrlBuilder = DeeplinkBuilder()
                deeplinkUrlBuilder.host(deeplinkAction)
                deeplinkUrlBuilder.queryParam(PARTNER_ID_PARAM, partnerId)
                // The router is asked for a Boolean result, but that result is discarded, so
                // success means only that no exception was thrown.
                serviceRouter(
                    deeplinkUrlBuilder.build(false),
                    Boolean::class.java,
                )
            } catch (exception: RuntimeException) {
                // RuntimeExceptions from building or routing are wrapped with the original kept as
                // the cause; other throwables pass through unchanged.
                throw FavoriteException("Failed addFavoritePartner deeplink service execution", exception)
            }
        }
    }

    companion object {
        private const val REMOVE_FAVORITE_HOST = "removeFavoritePartner"
        private const val ADD_FAVORITE_HOST = "addFavoritePartner"
        private const val PARTNER_ID_PARAM = "partnerId"
    }
}
