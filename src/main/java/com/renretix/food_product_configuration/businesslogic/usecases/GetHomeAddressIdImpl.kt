/*
 * Resolves the home address id by passing a fixed deep link to the router and reading
 * homeAddressId from the typed result. Cancellation is rethrown, and any other exception is
 * reported with type RUNTIME and then turned into null. Callers therefore get null both when the
 * router returns no result and when the lookup fails.
 */
package com.renretix.food_product_configuration.businesslogic.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler
import kotlin.coroutines.cancellation.CancellationException

class GetHomeAddressIdImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler
) : HomeAddressIdUseCase {

    private val project = "foodcart"

    private val errorMessage = "FoodCart: Get home address failed:"

    private val deepLink = "renretix://location/home_address"

    override suspend fun getHomeAddressId(): Long? {
        return try {
            deeplinkServiceRouter.resolve(
                deepLink,
                HomeAddressIdUseCase.HomeAddressIdResult::class.java
            )?.homeAddressId()
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so coroutine cancellation propagates rather than
            // being reported as an error and swallowed into a null result.
            throw e
        } catch (e: Exception) {
            reportHandler.report(
                ErrorReport.ErrorReportBuilder().build(
                    project,
                    TraceOwnerEnum.RESTAURANTS,
                    Exception("$errorMessage${e.message}"),
                    "",
                    HomeAddressIdUseCase::class.java.simpleName,
                    ErrorType.RUNTIME
                )
            )
            null
        }
    }
}
