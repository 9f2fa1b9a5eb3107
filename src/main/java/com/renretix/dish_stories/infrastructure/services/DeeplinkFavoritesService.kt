/*
 * Adds or removes a favorite item by building an internal deeplink whose host names the action and
 * whose query carries the partner and item ids. The deeplink is then resolved through the deeplink
 * service router as a Boolean. Both methods have the same shape and differ only in the host.
 */
package com.renretix.dish_stories.infrastructure.services

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.dish_stories.businesslogic.contracts.FavoritesService
import com.renretix.routing.businesslogic.DeeplinkBuilder

internal class DeeplinkFavoritesService(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : FavoritesService {

    /**
     * A null resolution is treated as false, so callers cannot tell an unresolved deeplink from a
     * rejected change.
     */
    override suspend fun addFavoriteProduct(
        partnerId: String,
        itemId: String
    ): Boolean =
        deeplinkServiceRouter
            .resolve(
                deeplink = DeeplinkBuilder()
                    .host(ADD_FAVORITE_HOST)
                    .queryParam(PARTNER_ID, partnerId)
                    .queryParam(ITEM_ID, itemId)
                    .build(false),
                responseType = Boolean::class.java
            ) ?: false

    override suspend fun removeFavoriteProduct(
        partnerId: String,
        itemId: String
    ): Boolean =
        deeplinkServiceRouter
            .resolve(
                deeplink = DeeplinkBuilder()
                    .host(REMOVE_FAVORITE_HOST)
                    .queryParam(PARTNER_ID, partnerId)
                    .queryParam(ITEM_ID, itemId)
                    .build(false),
                responseType = Boolean::class.java
            ) ?: false

    companion object {
        private const val PARTNER_ID = "partnerId"
        private const val ITEM_ID = "itemId"
        private const val ADD_FAVORITE_HOST = "addFavoriteItem"
        private const val REMOVE_FAVORITE_HOST = "removeFavoriteItem"
    }
}
