/*
 * Builds a deeplink with host addFavoritePartner and the vendor id as the partnerId query
 * parameter, then sends it to DeeplinkServiceRouter expecting a Boolean, wrapping the outcome in
 * Result.
 */
package com.renretix.my_favorites.domain.usecases.favorites.add

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.my_favorites.extensions.Result
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import java.util.concurrent.CancellationException

/**
 * Adds a partner to the favorites by executing the addFavoritePartner deeplink as a service.
 */
class AddFavoritePartnerUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {

    suspend operator fun invoke(
        vendorId: Long,
    ): Result<Boolean> {
        return try {
            val deeplink = DeeplinkBuilder()
                .apply {
                    host(HOST)
                    queryParam(PARTNER_ID, vendorId.toString())
                }.build(false)

            val result = deeplinkServiceRouter(deeplink, Boolean::class.java)
            // A null reply from the router counts as false, so Success never carries null.
            Result.Success(result ?: false)
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown before the general catch so coroutine cancellation is never
            // turned into a Failure.
            throw cancellationException
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
    }

    companion object {
        private const val PARTNER_ID = "partnerId"
        private const val HOST = "addFavoritePartner"
    }
}
