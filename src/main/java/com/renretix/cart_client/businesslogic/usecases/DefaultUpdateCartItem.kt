package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import qa0.ErrorReportFactory
import ra0.BusinessCart
import ra0.CartItemUpdateData
import sa0.CartRepository
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Default implementation for updating a cart item with the current coordinates
 */
internal class DefaultUpdateCartItem(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler,
) : UpdateCartItemUseCase {

    /**
     * Updates the item only when current coordinates are known; any failure is reported unless it
     * is an ApiErrorException, then rethrown to the caller.
     */
    override suspend fun invoke(
        cartId: Long,
        sku: String,
        processId: String,
        updateData: CartItemUpdateData,
    ): BusinessCart {
        return try {
            // Missing coordinates never reach the repository; they become
            // InvalidCoordinatesException, which the catch below reports.
            getCoordinatesUseCase()?.let { coordinates ->
                cartRepository.updateCartItem(
                    cartId = cartId,
                    sku = sku,
                    coordLatitude = coordinates.latitude,
                    coordLongitude = coordinates.longitude,
                    processId = processId,
                    itemUpdateData = updateData,
                )
            } ?: throw InvalidCoordinatesException()
        } catch (e: Exception) {
            // API errors are not reported
            if (e !is ApiErrorException) {
                // The report carries the fixed event name and this class's simple name as origin.
                val report = ErrorReportFactory.createReport(
                    report = event,
                    origin = this::class.java.simpleName,
                    exception = e,
                )
                reportHandler.sendReport(report = report)
            }
            // Rethrown after reporting so the caller still sees the original exception, report or
            // not.
            throw e
        }
    }

    private companion object {
        private const val event = "update_cart_item_failed"
    }
}
