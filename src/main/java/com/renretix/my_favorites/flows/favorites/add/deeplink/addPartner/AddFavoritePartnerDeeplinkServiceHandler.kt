/*
 * Adds a partner to favorites from deeplink parameters. It answers true only on a Success result,
 * and false for a missing or unparsable id or a Failure.
 */
package com.renretix.my_favorites.flows.favorites.add.deeplink.addPartner

import com.renretix.my_favorites.domain.usecases.favorites.add.AddFavoriteUseCase
import com.renretix.my_favorites.extensions.FavoriteResult
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

internal class AddFavoritePartnerDeeplinkServiceHandler(
    private val useCase: AddFavoriteUseCase
) : DeeplinkServiceHandler<Boolean> {

    override suspend fun execute(parameters: Map<String, String>): Boolean {
        val partnerIdStr = parameters[ENTITY_ID] ?: return false
        val partnerId = partnerIdStr.toLongOrNull() ?: return false

        // The first argument is null here, and the partner id goes in the second position, where
        // the item handlers pass the item id.
        return when (useCase(null, partnerId, ENTITY_TYPE)) {
            is FavoriteResult.Failure -> false
            is FavoriteResult.Success -> true
        }
    }

    companion object {
        private const val ENTITY_ID = "partnerId"
        private const val ENTITY_TYPE = "PARTNER"
    }
}
