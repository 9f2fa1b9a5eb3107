/*
 * Adapts the view model's handleNavigate to a two-argument function, forwarding the string and
 * boolean unchanged and in order.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

private class QCProductXViewModelRegisterInteractions1(
    private val receiver: QCProductXViewModel
) : Function2<String, Boolean, Unit> {
    override fun invoke(ctaActionType: String, versionNumber: Boolean): Unit = receiver.handleNavigate(ctaActionType, versionNumber)
}
