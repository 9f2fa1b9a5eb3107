/*
 * Sends a deeplink for a fixed host, with no query parameters, through the router and wraps the
 * outcome in Result2; cancellation is rethrown, other exceptions become Failure.
 */
package com.renretix.my_favorites.domain.usecases.suggestion

import com.renretix.my_favorites.extensions.Result2
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import java.util.concurrent.CancellationException

class RaiseFavoritesFlagUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {
    suspend fun raiseFavoritesFlag(): Result2<Unit> = try {
        val routed = DeeplinkBuilder().apply {
            host(HOST)
        }.build(false).let {
            // A null router result becomes Unit, so Success holds Unit either way.
            deeplinkServiceRouter(it, Unit::class.java) ?: Unit
        }
        Result2.Success(routed)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result2.Failure(e)
    }

    companion object {
        private const val HOST = "raise-suggested-favorites-flag"
    }
}
