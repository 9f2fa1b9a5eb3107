/*
 * Sends an UpdateCartInformationRequest for a cart together with newly looked-up device
 * coordinates, and returns the resulting cart. Control runs from the coordinates lookup to the
 * repository update, and a null location jumps straight to InvalidCoordinatesException. Failures
 * reach the caller unchanged, and any failure other than an ApiErrorException is reported before
 * it is rethrown.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.UpdateCartInformationRequest
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

internal class DefaultUpdateCartInformation(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler
) : UpdateCartInformationUseCase {

    /**
     * Event name that tags the reports from this use case.
     */
    private val event = "update_cart_information_failed"
    override suspend fun invoke(
        shopId: Long,
        cartGuid: String,
        occasion: String,
        request: UpdateCartInformationRequest
    ): BusinessCart =
        try {
            // Here shopId and cartGuid come before latitude and longitude, as in removeCartItems
            // and not as in addCartItem.
            getCoordinatesUseCase.invoke()?.let { coordinates ->
                cartRepository.updateCartInformation(shopId, cartGuid, coordinates.latitude,
                    coordinates.longitude, occasion, request)
            } ?: throw InvalidCoordinatesException()
        } catch (e: Exception) {
            if (e !is ApiErrorException) {
                val report = ErrorReportFactory.create(event, DefaultUpdateCartInformation::class.java.simpleName, e)
                reportHandler.report(report)
            }
            throw e
        }
}
