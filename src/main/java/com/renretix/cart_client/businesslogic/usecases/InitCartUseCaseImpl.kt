package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import qa0.ErrorReportFactory
import ra0.BusinessCart
import ra0.InitCartRequest
import sa0.CartRepository
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Init cart use case implementation
 */
internal class InitCartUseCaseImpl(
    private val getCoordinatesUsecase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler,
) : InitCartUseCase {

    /**
     * Same flow as updating an item: coordinates are required, non-API failures are reported, and
     * all failures are rethrown.
     */
    override suspend fun invoke(
        cartId: Long,
        vendorId: String,
        request: InitCartRequest,
    ): BusinessCart {
        try {
            // vendorId is passed to the repository as processId.
            return getCoordinatesUsecase()?.let { coords ->
                cartRepository.initCart(
                    cartId = cartId,
                    coordLatitude = coords.latitude,
                    coordLongitude = coords.longitude,
                    processId = vendorId,
                    businessCartRequest = request,
                )
            } ?: throw IllegalArgumentException(COORDINATES_REQUIRED)
        } catch (e: Exception) {
            // API errors are not reported
            if (e !is ApiErrorException) {
                val report = ErrorReportFactory.createReport(
                    report = event,
                    origin = this::class.java.simpleName,
                    exception = e,
                )
                reportHandler.sendReport(report = report)
            }
            // The exception is rethrown after reporting, so no cart is returned on failure.
            throw e
        }
    }

    private companion object {
        private const val event = "init_cart_failed"
        private const val COORDINATES_REQUIRED = "Coordinates must not be null"
    }
}
