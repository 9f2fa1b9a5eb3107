/*
 * Puts the new product ID into the current detail model, stores it, then refreshes from it.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

internal suspend fun handleRefresh(
    model: QCProductXViewModel,
    productId: String,
) {
    // With no detail loaded, nothing is stored or refreshed.
    val productDetail = model.productDetailUiModel?.copy(productId = productId) ?: return
    model.productDetailUiModel = productDetail
    model.refreshProductDetailUseCase.execute(productDetail)
}
