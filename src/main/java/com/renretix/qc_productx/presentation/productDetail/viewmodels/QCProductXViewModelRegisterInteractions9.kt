/*
 * Adapts the view model's handleZoomIn to a one-argument function, forwarding the zoom-in
 * properties unchanged so the view model can handle the zoom request.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.ZoomInActionProperties

private class QCProductXViewModelRegisterInteractions9(
    private val receiver: QCProductXViewModel
) : Function1<ZoomInActionProperties, Unit> {
    override fun invoke(properties: ZoomInActionProperties): Unit = receiver.handleZoomIn(properties)
}
