/*
 * Removes a favorite partner by sending the router a deeplink with host removeFavoritePartner and
 * the partnerId query parameter. Only a true reply yields Success; false, null or a thrown
 * Exception yield Failure.
 */
package com.renretix.my_favorites.domain.usecases.favorites.delete

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.my_favorites.extensions.Result
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import java.util.concurrent.CancellationException

class DeleteFavoritePartnerUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {
    suspend operator fun invoke(
        partnerId: Long,
    ): Result<Unit> {
        return try {
            val deeplink = DeeplinkBuilder().apply {
                host(HOST)
                // For partnerId 42, the parameter value is the string "42".
                queryParam(PARTNER_ID, partnerId.toString())
            }.build(false)

            val result: Boolean? = deeplinkServiceRouter.resolve(deeplink, Boolean::class.java)

            when (result) {
                true -> Result.Success(Unit)
                false -> Result.Failure(Throwable())
                null -> Result.Failure(Throwable())
            }
        } catch (e: CancellationException) {
            // Cancellation passes through instead of being caught as an Exception.
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    companion object {
        private const val HOST = "removeFavoritePartner"
        private const val PARTNER_ID = "partnerId"
    }
}
