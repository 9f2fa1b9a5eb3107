package com.renretix.my_favorites.domain.usecases.favorites.add

import ba2.DeeplinkUrlBuilder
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
            val deeplink = DeeplinkUrlBuilder()
                .apply {
                    setHost(HOST)
                    // The vendor id goes as its decimal text under the partnerId parameter.
                    addParameter(PARTNER_ID, vendorId.toString())
                }.build(false)

            val result = deeplinkServiceRouter.execute(deeplink, Boolean::class.java)
            Result.Success(result)
        } catch (cancellationException: CancellationException) {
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
