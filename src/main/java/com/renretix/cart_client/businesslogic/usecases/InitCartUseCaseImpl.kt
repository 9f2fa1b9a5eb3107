/*
 * Initialises a cart for a shop by fetching the current coordinates, then handing them with the
 * occasion and request to the cart repository and returning the created BusinessCart. Without
 * coordinates it throws IllegalArgumentException with a fixed message. Any failure other than
 * ApiErrorException is reported through the report handler and then rethrown unchanged.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Init cart use case implementation
 */
internal class InitCartUseCaseImpl(
    private val getCoordinatesUsecase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler,
) : InitCartUseCase {

    override suspend fun invoke(
        shopId: Long,
        occasion: String,
        request: InitCartRequest,
    ): BusinessCart {
        try {
            // Unlike the update use case, a null coordinates result here becomes
            // IllegalArgumentException rather than InvalidCoordinatesException, so code catching
            // one type will not catch the other.
            return getCoordinatesUsecase()?.let { coords ->
                cartRepository.initCart(
                    latitude = coords.latitude,
                    longitude = coords.longitude,
                    shopId = shopId,
                    occasion = occasion,
                    request = request,
                )
            } ?: throw IllegalArgumentException(COORDINATES_REQUIRED)
        } catch (e: Exception) {
            // API errors are not reported
            if (e !is ApiErrorException) {
                val report = ErrorReportFactory.create(event, this::class.java.simpleName, e)
                reportHandler.report(report)
            }
            throw e
        }
    }

    private companion object {
        private const val event = "init_cart_failed"
        private const val COORDINATES_REQUIRED = "Coordinates must not be null"
    }
}
