/*
 * Adapts the view model's onLazyComponentShown to a one-argument function, forwarding the lazy
 * component's properties directly so the view model can start its work.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.LazyComponentActionProperties

private class QCProductXViewModelRegisterInteractions2(
    private val receiver: QCProductXViewModel
) : Function1<LazyComponentActionProperties, Unit> {
    override fun invoke(properties: LazyComponentActionProperties): Unit = receiver.onLazyComponentShown(properties)
}
