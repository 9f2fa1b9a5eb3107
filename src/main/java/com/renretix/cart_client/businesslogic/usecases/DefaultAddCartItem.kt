/*
 * Adds an item to a cart: it looks up the device coordinates first, then passes them to the
 * repository with the shop, cart, occasion and item request, and returns the cart the repository
 * gives back. Every failure, including missing coordinates, reaches the caller as the original
 * exception. Any failure other than an ApiErrorException is also reported first.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.runCatchingCancellableCoroutine
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

internal class DefaultAddCartItem(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler,
) : AddCartItemUseCase {

    /**
     * Event name set on every error report this class builds.
     */
    private val event = "add_cart_item_failed"
    override suspend fun invoke(shopId: Long, cartGuid: String, occasion: String, addItem: AddCartItemRequest): BusinessCart =
        // Runs the block with this instance as receiver and wraps its outcome in a Result
        runCatchingCancellableCoroutine {
            // A null location skips the repository call and throws InvalidCoordinatesException,
            // which the handler below then reports.
            getCoordinatesUseCase.invoke()?.let { coordinates ->
                cartRepository.addCartItem(coordinates.latitude, coordinates.longitude, shopId, cartGuid, occasion, addItem)
            } ?: throw InvalidCoordinatesException()
        }.getOrElse { e ->
            if (e !is ApiErrorException) {
                // The report names this class as its source, so these failures can be told apart
                // from the other cart use cases.
                val report = ErrorReportFactory.create(event, DefaultAddCartItem::class.java.simpleName, e)
                reportHandler.report(report)
            }
            throw e
        }
}
