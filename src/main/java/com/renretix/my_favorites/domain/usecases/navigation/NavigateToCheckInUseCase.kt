package com.renretix.my_favorites.domain.usecases.navigation

import com.renretix.my_favorites.extensions.Result2
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.models.extensions.toLowerDefault
import com.renretix.routing.businesslogic.DeeplinkBuilder
import java.util.concurrent.CancellationException

/**
 * Opens the location onboarding screen through the deeplink router and returns its Boolean answer.
 */
class NavigateToCheckInUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) {
    suspend fun navigateToCheckIn(origin: String): Result2<Boolean> {
        return try {
            val routed = DeeplinkBuilder().apply {
                host(HOST)
                // The origin is lower-cased (the country code formatter) before it goes into the deeplink.
                // Any exception, including one from formatting, ends up as a Failure.
                queryParam(ORIGIN, origin.toLowerDefault())
            }.build(false).let {
                deeplinkServiceRouter(it, Boolean::class.java) ?: false
            }
            Result2.Success(routed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    companion object {
        private const val HOST = "location/on_boarding_location"
        private const val ORIGIN = "origin"
    }
}
