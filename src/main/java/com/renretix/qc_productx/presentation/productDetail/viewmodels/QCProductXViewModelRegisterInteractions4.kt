/*
 * Adapts the view model's handleFooterItemListDelete to a one-argument function that forwards the
 * cart request for the footer item to remove.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.domain.productDetail.model.CartClientRequest

private class QCProductXViewModelRegisterInteractions4(
    private val receiver: QCProductXViewModel
) : Function1<CartClientRequest, Unit> {
    override fun invoke(itemOrder: CartClientRequest): Unit = receiver.handleFooterItemListDelete(itemOrder)
}
