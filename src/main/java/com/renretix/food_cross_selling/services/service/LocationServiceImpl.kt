/*
 * Resolves the user's home address id through the deeplink router. Any error other than
 * cancellation is sent to the report handler, and the method then returns null. A null result
 * therefore means either that the router found nothing or that the lookup failed.
 */
package com.renretix.food_cross_selling.services.service

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import kotlin.coroutines.cancellation.CancellationException

class LocationServiceImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : LocationService {
    private val errorMessage = "FoodCrossSelling: Get home address failed:"
    private val deepLink = "renretix://location/home_address"
    private val project = "food_cross_selling"

    override suspend fun getHomeAddressId(): Long? {
        try {
            return deeplinkServiceRouter
                .resolve(deepLink, LocationService.HomeAddressResult::class.java)?.id
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The reported message is errorMessage followed directly by the exception's message,
            // with no separator after the colon.
            reportHandler.report(
                ErrorReport.Builder().build(
                    project,
                    TraceOwnerEnum.RESTAURANTS,
                    Exception("$errorMessage${e.message}"),
                    "",
                    "GetHomeAddressId",
                    ErrorType.RUNTIME,
                ),
            )
        }
        // This line is reached only after a caught, reported exception. A null from resolve
        // already returns null from inside the try.
        return null
    }
}
