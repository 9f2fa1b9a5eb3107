/*
 * Turns a deeplink parameter map into one partner's favorites list by parsing partnerId to a Long
 * and calling the use case. A missing or non-numeric id, or a Failure result, yields an empty list
 * instead of an error.
 */
package com.renretix.my_favorites.services.deeplink

import com.renretix.my_favorites.domain.usecases.favorites.FavoritesByPartnerUseCase
import com.renretix.my_favorites.extensions.Result
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

/**
 * Resolves the partnerId deeplink param into the list returned by the favorites-by-partner use case.
 */
internal class FavoritesByPartnerDeeplinkServiceHandler(private val useCase: FavoritesByPartnerUseCase) : DeeplinkServiceHandler<List<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Map<String, String>): List<*> {
        val partnerId = (params[PARTNER_ID] as String?) ?: return emptyList<Any>()
        // For example, "42" becomes 42L, while "abc" or "" returns an empty list without calling
        // the use case.
        val partnerIdLong = partnerId.toLongOrNull() ?: return emptyList<Any>()
        return when (val result = useCase(partnerIdLong)) {
            is Result.Success -> result.data
            is Result.Failure -> emptyList<Any>()
        }
    }

    companion object {
        private const val PARTNER_ID = "partnerId"
    }
}
