/*
 * Adapts the view model's handleProductCardUpsert to a one-argument function, forwarding the
 * product card's cart request unchanged to the view model's upsert handling.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.domain.productDetail.model.CartClientRequest

private class QCProductXViewModelRegisterInteractions7(
    private val receiver: QCProductXViewModel
) : Function1<CartClientRequest, Unit> {
    override fun invoke(cartClientRequest: CartClientRequest): Unit = receiver.handleProductCardUpsert(cartClientRequest)
}
