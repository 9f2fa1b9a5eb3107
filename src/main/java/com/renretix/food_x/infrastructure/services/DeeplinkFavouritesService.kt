/*
 * Reads and changes favourite partners and items by sending deeplinks through the injected router
 * instead of making direct requests. Each method builds a deeplink whose host names the operation
 * and whose query parameters carry the partner id, plus the item id for item calls. It then passes
 * the deeplink to the router together with the expected result class. A null answer from the
 * router becomes a FavoriteDeeplinkException, so callers get either a value or an exception. The
 * methods share no state and can be called in any order.
 */
package com.renretix.food_x.infrastructure.services

import com.renretix.food_x.businesslogic.exceptions.FavoriteDeeplinkException
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import contracts.FavouritesService
import com.renretix.routing.businesslogic.DeeplinkBuilder

/**
 * The internal constructor limits creation of instances to this module.
 */
class DeeplinkFavouritesService internal constructor(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : FavouritesService {
    override suspend fun getFavoritesByPartner(partnerId: String): List<Long> {
        val deeplink = DeeplinkBuilder().apply {
            host(FAVORITES_BY_PARTNER_HOST)
            queryParam(PARTNER_ID, partnerId)
        }.build(false)
        // The router is asked for a plain List, and as? yields null when the result is not a List,
        // so both that case and a null result end in the exception.
        return deeplinkServiceRouter(deeplink, List::class.java) as? List<Long> ?: throw FavoriteDeeplinkException("getFavoritesByPartner deeplink return null")
    }

    override suspend fun removeFavoritePartner(partnerId: String): Boolean {
        val deeplink = DeeplinkBuilder().apply {
            host(REMOVE_FAVORITE_PARTNER_HOST)
            queryParam(PARTNER_ID, partnerId)
        }.build(false)
        // A false answer is passed back to the caller unchanged, and only a null answer throws.
        return deeplinkServiceRouter(deeplink, Boolean::class.java) ?: throw FavoriteDeeplinkException("removeFavoritePartner deeplink return null")
    }

    override suspend fun addFavoriteItem(itemId: String, partnerId: String): Boolean {
        val deeplink = DeeplinkBuilder().apply {
            host(ADD_FAVORITE_ITEM_HOST)
            queryParam(PARTNER_ID, partnerId)
            queryParam(ITEM_ID, itemId)
        }.build(false)
        return deeplinkServiceRouter(deeplink, Boolean::class.java) ?: throw FavoriteDeeplinkException("addFavoriteItem deeplink return null")
    }

    override suspend fun removeFavoriteItem(itemId: String, partnerId: String): Boolean {
        val deeplink = DeeplinkBuilder().apply {
            host(REMOVE_FAVORITE_ITEM_HOST)
            queryParam(PARTNER_ID, partnerId)
            queryParam(ITEM_ID, itemId)
        }.build(false)
        return deeplinkServiceRouter(deeplink, Boolean::class.java) ?: throw FavoriteDeeplinkException("removeFavoriteItem deeplink return null")
    }

    override suspend fun addFavoritePartner(partnerId: String): Boolean {
        val deeplink = DeeplinkBuilder().apply {
            host(ADD_FAVORITE_PARTNER_HOST)
            queryParam(PARTNER_ID, partnerId)
        }.build(false)
        return deeplinkServiceRouter(deeplink, Boolean::class.java) ?: throw FavoriteDeeplinkException("addFavoritePartner deeplink return null")
    }

    /**
     * Each host string matches the name of the method that uses it, and PARTNER_ID and ITEM_ID are
     * the query parameter keys.
     */
    companion object {
        private const val FAVORITES_BY_PARTNER_HOST = "favoritesByPartner"
        private const val REMOVE_FAVORITE_PARTNER_HOST = "removeFavoritePartner"
        private const val ADD_FAVORITE_ITEM_HOST = "addFavoriteItem"
        private const val REMOVE_FAVORITE_ITEM_HOST = "removeFavoriteItem"
        private const val ADD_FAVORITE_PARTNER_HOST = "addFavoritePartner"
        private const val PARTNER_ID = "partnerId"
        private const val ITEM_ID = "itemId"
    }
}
