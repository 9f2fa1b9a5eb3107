package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Reprices a cart at the current coordinates; failures other than ApiErrorException are reported
 * under reprice_cart_failed, and every failure is rethrown.
 */
internal class DefaultRepriceCart(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler,
) : RepriceCartUseCase {

    private val event = "reprice_cart_failed"
    override suspend fun invoke(shopId: Long, cartGuid: String, occasion: String): BusinessCart =
        try {
            getCoordinatesUseCase.invoke()?.let { coordinates ->
                cartRepository.repriceCart(coordinates.latitude, coordinates.longitude, shopId, cartGuid, occasion)
            } ?: throw InvalidCoordinatesException()
        } catch (e: Exception) {
            if (e !is ApiErrorException) {
                reportHandler.report(ErrorReportFactory.create(event, DefaultRepriceCart::class.java.simpleName, e))
            }
            throw e
        }
}
