/*
 * Turns a deeplink's partner id argument into that partner's favorites through the use case, or
 * into an empty list when none can be produced.
 */
package com.renretix.my_favorites.flows.favorites.partner

import com.renretix.my_favorites.extensions.FavoriteResult
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import usecases.FavoritesByPartnerUseCase

class FavoritesByPartnerDeeplinkServiceHandler(
    private val useCase: FavoritesByPartnerUseCase,
) : DeeplinkServiceHandler {

    companion object {
        private const val PARTNER_ID = "partnerId"
    }

    override suspend fun execute(args: Map<String, Any?>): List<Any?> {
        // A missing key or a null value gives no results.
        val partnerId = args[PARTNER_ID] as String? ?: return emptyList()
        // Text such as "12a" parses to null, so the use case is never called.
        val id = partnerId.toLongOrNull() ?: return emptyList()

        return when (val result = useCase.execute(id)) {
            is FavoriteResult.Success -> result.items
            is FavoriteResult.Empty -> emptyList()
        }
    }
}
