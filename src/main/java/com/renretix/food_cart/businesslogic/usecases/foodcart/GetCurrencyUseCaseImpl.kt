/*
 * Returns a currency code by resolving a fixed deep link through the service router into
 * AllLocation and reading location.country.currency. A null result anywhere along that chain gives
 * an empty string, and a thrown Exception is sent to the ReportHandler and also gives an empty
 * string.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler

internal class GetCurrencyUseCaseImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandlerInterface: ReportHandler
) : GetCurrencyUseCase {

    private val deepLink = "shopapp://location/all"

    private val project: String = "foodcart"

    override suspend fun invoke(): String {
        return try {
            // The router may return null, which the safe-call chain below turns into an empty
            // string.
            val allLocation = deeplinkServiceRouter.resolve(deepLink, AllLocation::class.java)
            allLocation?.location?.country?.currency.orEmpty()
        } catch (e: Exception) {
            // The report names the foodcart project, the RESTAURANTS owner and the
            // GetCurrencyUseCase simple name as context, with an empty event.
            reportHandlerInterface.report(
                ErrorReport.ErrorReportBuilder().build(
                    project = project,
                    owner = TraceOwnerEnum.RESTAURANTS,
                    exception = e,
                    event = "",
                    context = GetCurrencyUseCase::class.java.simpleName,
                    errorType = ErrorType.RUNTIME
                )
            )
            ""
        }
    }

    /**
     * Target type for the router's result; only the nested currency field is read, and it may be
     * null.
     */
    data class AllLocation(
        val location: Location
    )

    data class Country(
        val currency: String?
    )

    data class Location(
        val country: Country
    )
}
