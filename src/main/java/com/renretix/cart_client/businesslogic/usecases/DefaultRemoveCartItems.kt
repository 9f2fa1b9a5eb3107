/*
 * Removes the listed item ids from a cart after looking up the device coordinates, and returns the
 * cart the repository gives back. A null location throws InvalidCoordinatesException. Any caught
 * Exception is rethrown as it is, and is reported first unless it is an ApiErrorException.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

internal class DefaultRemoveCartItems(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler
) : RemoveCartItemsUseCase {

    private val event = "remove_cart_items_failed"
    override suspend fun invoke(shopId: Long, cartGuid: String, occasion: String, itemIds: List<String>): BusinessCart =
        try {
            // Unlike the add and get calls, this repository call takes shopId and cartGuid before
            // the coordinates.
            getCoordinatesUseCase.invoke()?.let { coordinates ->
                cartRepository.removeCartItems(shopId, cartGuid, coordinates.latitude,
                    coordinates.longitude, occasion, itemIds)
            } ?: throw InvalidCoordinatesException()
        } catch (e: Exception) {
            // Missing coordinates and local failures are reported, but server-side API errors are
            // not.
            if (e !is ApiErrorException) {
                val report = ErrorReportFactory.create(event, DefaultRemoveCartItems::class.java.simpleName, e)
                reportHandler.report(report)
            }
            throw e
        }
}
