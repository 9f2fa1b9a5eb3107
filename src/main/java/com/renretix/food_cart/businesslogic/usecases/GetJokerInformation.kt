/*
 * Decides whether the joker service is active for a given shop by asking the deeplink service for
 * its status, and answers false when the status is disabled, names another shop, or cannot be
 * fetched.
 */
package com.renretix.food_cart.businesslogic.usecases

import com.renretix.logger.businesslogic.report.entities.ErrorType
import kotlin.coroutines.cancellation.CancellationException
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import reportfactory.makeErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

internal class GetJokerInformation(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportHandler,
) {

    /**
     * False whenever the service is disabled, reports another shop, or the request throws; cancellation propagates.
     */
    suspend fun isJokerActive(shopId: Long): Boolean {
        return try {
            val jokerStatus = deeplinkServiceRouter.requestData(DEEPLINK_URL, JokerStatus::class.java)

            if (jokerStatus.isEnabled) {
                // True only for an enabled status whose shopId equals the argument, e.g. enabled
                // for shop 7 and asked about 7.
                jokerStatus.shopId == shopId
            } else {
                false
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            reportHandler.sendReport(
                makeErrorReportFactory(
                    moduleId = GetJokerInformation::class.java.simpleName,
                    errorType = ErrorType.RUNTIME,
                    exception = Exception("$ERROR_MESSAGE$DEEPLINK_URL"),
                ),
            )
            false
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "food_cart: deeplink service failed "
        private const val DEEPLINK_URL = "renretix://joker/services/status"
    }
}
