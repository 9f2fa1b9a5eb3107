package com.renretix.qc_productx.presentation.productDetail.viewmodels

import cart.CartItemModel

internal suspend fun handleFooterItemListDelete(
    model: QCProductXViewModel,
    deleteInCartModel: CartItemModel,
) {
    model.itemListFooterStateHolder.setLoading(true)
    // A null result skips the response handling; the footer stops loading either way.
    model.itemListFooterStateHolder.deleteItem(deleteInCartModel)?.let { result ->
        model.handleUpsertCartResponse(result, deleteInCartModel.productId)
    }
    model.itemListFooterStateHolder.setLoading(false)
}
