package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.domain.entities.UseCaseResult
import cartevents.CartOptionResultEvent

/**
 * Sends the updated quantity of a product in the basket and marks the
 * product as in progress while the request is running. On failure the
 * product's octa is reset and a generic error is reported.
 */
private suspend fun CartXViewModel.onOctaUpdated(
    productId: String,
    quantity: Int,
    requestEndpoint: String?,
) {
    // Marks the product busy so it shows its in-progress state while the request runs.
    setProductInProgress(esignoId = productId, isInProgress = true)
    val result = addXSellingItem(
        esignoId = productId,
        finalQuantity = quantity.toFloat(),
        octaAddressEndpoint = requestEndpoint,
    )
    // Only failure needs handling; on success the sent quantity stands.
    if (result is UseCaseResult.Failed) {
        resetOctaToZero(esignoId = productId)
        updateScreenStateWithError(CartOptionResultEvent.Error.Generic)
    }
    // Cleared on both outcomes; an exception from the request would leave the product marked in
    // progress.
    setProductInProgress(esignoId = productId, isInProgress = false)
}
