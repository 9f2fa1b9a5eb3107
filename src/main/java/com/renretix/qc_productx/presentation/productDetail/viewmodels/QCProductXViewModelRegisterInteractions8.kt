/*
 * Adapts the view model's handleRefresh to a one-argument function that forwards the refresh type
 * string.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

private class QCProductXViewModelRegisterInteractions8(
    private val receiver: QCProductXViewModel
) : Function1<String, Unit> {
    override fun invoke(type: String): Unit = receiver.handleRefresh(type)
}
