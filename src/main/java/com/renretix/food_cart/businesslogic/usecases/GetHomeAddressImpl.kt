/*
 * Fetches the home address through the deeplink service router and turns any failure into a
 * reported error and a null result, so callers only need to handle null.
 */
package com.renretix.food_cart.businesslogic.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import kotlin.coroutines.cancellation.CancellationException

internal class GetHomeAddressImpl(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) : GetHomeAddress {
    private val errorMessage = "FoodCart: Get home address failed:"
    private val deepLink = "renretix://location/home_address"
    private val project = "foodcart"

    override suspend fun getHomeAddress(): GetHomeAddress.HomeAddress? = try {
        deeplinkServiceRouter.requestResult(deepLink, GetHomeAddress.HomeAddress::class.java)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // The reported message is the prefix followed by the caught exception's message, which
        // reads "null" when that message is absent.
        reportHandler.sendReport(
            ErrorReport.Builder().buildError(
                project,
                TraceOwnerEnum.RESTAURANTS,
                Exception("$errorMessage${exception.message}"),
                "",
                GetHomeAddress::class.java.simpleName,
                ErrorType.RUNTIME,
            ),
        )
        null
    }
}
