/*
 * Asks the deeplink service router for all location data by building a deeplink to a fixed host
 * and requesting an AllLocation back. The result is wrapped as LocationOutcome success, or as
 * failure when any non-cancellation exception is thrown.
 */
package com.renretix.irl.domain.useCases.location

import com.renretix.irl.domain.models.location.AllLocation
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import outcome.LocationOutcome
import java.util.concurrent.CancellationException

/**
 * Fetches the user's selected location through the deeplink service router.
 */
public class GetUserSelectedCountryUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {

    /**
     * Requests all location data and wraps it in a [LocationOutcome].
     */
    public suspend fun fetchUserSelectedCountry(): LocationOutcome<AllLocation> {
        return try {
            // The URL carries only the HOST constant, so every call sends the same request.
            val deeplinkUrl = DeeplinkBuilder()
                .apply { host(HOST) }
                .build(false)

            val allLocation = deeplinkServiceRouter.request(
                uri = deeplinkUrl,
                returnKClass = AllLocation::class.java
            )

            LocationOutcome.OutcomeSuccess(allLocation)
        } catch (cancellationException: CancellationException) {
            // This catch must stay ahead of the Exception catch, which would otherwise swallow
            // cancellation as OutcomeFailure.
            throw cancellationException
        } catch (exception: Exception) {
            LocationOutcome.OutcomeFailure(exception)
        }
    }

    public companion object {
        private const val HOST = "location/all"
    }
}
