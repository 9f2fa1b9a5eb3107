/*
 * Fetches a cart's current state for a shop and occasion, using device coordinates looked up
 * first. A missing location becomes InvalidCoordinatesException. Every caught Exception is
 * rethrown unchanged, and any that is not an ApiErrorException is reported first under this
 * class's event name.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

internal class DefaultGetCartInformation(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler
) : GetCartInformationUseCase {

    private val event = "get_cart_information_failed"
    override suspend fun invoke(shopId: Long, cartGuid: String, occasion: String): BusinessCart =
        try {
            // Here latitude and longitude come first in the repository call, before shopId and
            // cartGuid.
            getCoordinatesUseCase.invoke()?.let { coordinates ->
                cartRepository.getCartInformation(coordinates.latitude,
                    coordinates.longitude, shopId, cartGuid, occasion)
            } ?: throw InvalidCoordinatesException()
        } catch (e: Exception) {
            // API errors are not reported. Only Exception subclasses are caught, so other
            // Throwables pass through with no report.
            if (e !is ApiErrorException) {
                val report = ErrorReportFactory.create(event, DefaultGetCartInformation::class.java.simpleName, e)
                reportHandler.report(report)
            }
            throw e
        }
}
