/*
 * Turns deeplink parameters into an add-favorite request for one item. It answers true only when
 * the use case returns Success; a missing key, an id that does not parse, or a Failure result
 * gives false.
 */
package com.renretix.my_favorites.flows.favorites.add.deeplink.addItem

import com.renretix.my_favorites.domain.usecases.favorites.add.AddFavoriteUseCase
import com.renretix.my_favorites.extensions.FavoriteResult
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

internal class AddFavoriteItemDeeplinkServiceHandler(
    private val useCase: AddFavoriteUseCase
) : DeeplinkServiceHandler<Boolean> {

    override suspend fun execute(parameters: Map<String, String>): Boolean {
        val partnerIdStr = parameters[PARTNER_ID] ?: return false
        val itemIdStr = parameters[ITEM_ID] ?: return false

        // Text that is not a number or is out of range, such as "12a", makes toLongOrNull yield
        // null, so the call ends with false before the use case runs.
        val partnerId = partnerIdStr.toLongOrNull() ?: return false
        val itemId = itemIdStr.toLongOrNull() ?: return false

        return when (useCase(partnerId, itemId, ENTITY_TYPE)) {
            is FavoriteResult.Failure -> false
            is FavoriteResult.Success -> true
        }
    }

    companion object {
        private const val PARTNER_ID = "partnerId"
        private const val ITEM_ID = "itemId"
        private const val ENTITY_TYPE = "ITEM"
    }
}
