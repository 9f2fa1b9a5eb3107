/*
 * Removes a partner from favorites using deeplink parameters. It answers true only on a Success
 * result, and false for a missing or unparsable id or a Failure.
 */
package com.renretix.my_favorites.flows.favorites.delete.deeplink.deletePartner

import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteUseCase
import com.renretix.my_favorites.extensions.FavoriteResult
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

internal class DeleteFavoritePartnerDeeplinkServiceHandler(
    private val useCase: DeleteFavoriteUseCase
) : DeeplinkServiceHandler<Boolean> {

    override suspend fun execute(parameters: Map<String, String>): Boolean {
        val partnerIdStr = parameters[PARTNER_ID] ?: return false
        val partnerId = partnerIdStr.toLongOrNull() ?: return false

        // As in the add-partner handler, null takes the first position and the parsed partner id
        // goes second, together with the "PARTNER" entity type.
        return when (useCase(null, partnerId, ENTITY_TYPE)) {
            is FavoriteResult.Failure -> false
            is FavoriteResult.Success -> true
        }
    }

    companion object {
        private const val PARTNER_ID = "partnerId"
        private const val ENTITY_TYPE = "PARTNER"
    }
}
