/*
 * Adapts the view model's handleFooterItemListUpdate to a one-argument function, forwarding the
 * quantity update model unchanged so the footer item list can change its quantity.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.ui.models.UpdateQuantityUIModel

private class QCProductXViewModelRegisterInteractions6(
    private val receiver: QCProductXViewModel
) : Function1<UpdateQuantityUIModel, Unit> {
    override fun invoke(updateQuantityUIModel: UpdateQuantityUIModel): Unit = receiver.handleFooterItemListUpdate(updateQuantityUIModel)
}
