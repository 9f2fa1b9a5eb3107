/*
 * Updates a cart item by first fetching the current coordinates, then passing them with the shop,
 * cart GUID, occasion and update data to the cart repository, and returning the resulting
 * BusinessCart. When there are no coordinates it throws InvalidCoordinatesException. Any failure
 * other than ApiErrorException becomes an error report sent to the report handler, and every
 * exception is rethrown to the caller.
 */
package com.renretix.cart_client.businesslogic.usecases

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.businesslogic.models.BusinessCart
import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.repositories.CartRepository
import com.renretix.cart_client.utils.ErrorReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Default implementation for updating a cart item with the current coordinates
 */
internal class DefaultUpdateCartItem(
    private val getCoordinatesUseCase: GetCoordinatesImpl,
    private val cartRepository: CartRepository,
    private val reportHandler: ReportHandler,
) : UpdateCartItemUseCase {

    override suspend fun invoke(
        shopId: Long,
        cartGuid: String,
        occasion: String,
        updateData: CartItemUpdateData,
    ): BusinessCart {
        return try {
            // A null coordinates result, such as one with a zero latitude, skips the repository
            // call, and the InvalidCoordinatesException thrown instead is reported by the catch
            // block below.
            getCoordinatesUseCase()?.let { coordinates ->
                cartRepository.updateCartItem(
                    latitude = coordinates.latitude,
                    longitude = coordinates.longitude,
                    shopId = shopId,
                    cartGuid = cartGuid,
                    occasion = occasion,
                    itemUpdateData = updateData,
                )
            } ?: throw InvalidCoordinatesException()
        } catch (e: Exception) {
            // API errors are not reported
            if (e !is ApiErrorException) {
                val report = ErrorReportFactory.create(event, this::class.java.simpleName, e)
                reportHandler.report(report)
            }
            // Rethrowing after the optional report means the caller always gets the original
            // exception.
            throw e
        }
    }

    private companion object {
        private const val event = "update_cart_item_failed"
    }
}
