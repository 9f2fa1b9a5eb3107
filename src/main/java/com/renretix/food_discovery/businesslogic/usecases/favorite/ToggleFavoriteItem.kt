/*
 * Asks a deeplink service router to add an item to, or remove it from, favorites by building a
 * deeplink whose host picks the action and whose query parameters carry the item and partner ids.
 * The call runs on the injected IO dispatcher, and runtime failures are rethrown as
 * FavoriteException naming the host.
 */
package com.renretix.food_discovery.businesslogic.usecases.favorite

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.food_discovery.businesslogic.exceptions.FavoriteException
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import dispatchers.IoDispatcher

internal class ToggleFavoriteItem(
    private val serviceRouter: DeeplinkServiceRouter,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * isFavorite true picks the add host, false the remove host; nothing is returned, so callers
     * learn of failure only through the exception.
     */
    suspend operator fun invoke(itemId: String, partnerId: String, isFavorite: Boolean) {
        withContext(ioDispatcher) {
            val host = if (isFavorite) {
                ADD_FAVORITE_HOST
            } else {
                REMOVE_FAVORITE_HOST
            }
            try {
                serviceRouter(
                    DeeplinkBuilder().apply {
                        host(host)
                        queryParam(ITEM_ID_PARAM, itemId)
                        queryParam(PARTNER_ID_PARAM, partnerId)
                    }.build(false),
                    Boolean::class.java,
                ) as Boolean
            } catch (e: RuntimeException) {
                // The Boolean cast sits inside the try, so a non-Boolean result's
                // ClassCastException is also wrapped here.
                throw FavoriteException("Failed $host deeplink service execution", e)
            }
        }
    }

    companion object {
        private const val ADD_FAVORITE_HOST = "addFavoriteItem"
        private const val REMOVE_FAVORITE_HOST = "removeFavoriteItem"
        private const val ITEM_ID_PARAM = "itemId"
        private const val PARTNER_ID_PARAM = "partnerId"
    }
}
