/*
 * Removes one item from favorites using deeplink parameters. It answers true only on a Success
 * result; a missing key, an unparsable id or a Failure gives false.
 */
package com.renretix.my_favorites.flows.favorites.delete.deeplink.deleteItem

import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteUseCase
import com.renretix.my_favorites.extensions.FavoriteResult
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

internal class DeleteFavoriteItemDeeplinkServiceHandler(
    private val useCase: DeleteFavoriteUseCase
) : DeeplinkServiceHandler<Boolean> {

    override suspend fun execute(parameters: Map<String, String>): Boolean {
        // The keys are checked in order, so a map without "partnerId" returns false at once even
        // when "itemId" is present.
        val partnerIdStr = parameters[PARTNER_ID] ?: return false
        val itemIdStr = parameters[ITEM_ID] ?: return false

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
