/*
 * Upserts a cart item through the product card state holder and reports failures to the view.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import cart.CartItemModel
import cart.CartResult

internal suspend fun handleProductCardUpsert(
    model: QCProductXViewModel,
    upsertInCartModel: CartItemModel,
) {
    val result = model.productCardStateHolder.upsert(upsertInCartModel)
    // Success emits nothing; a null error yields a null message in ShowError.
    if (result is CartResult.Failure) {
        model.viewInteractionChannel.emit(
            ViewEvent.ShowError(result.error?.errorMessage),
        )
    }
}
