/*
 * Adapts the view model's handleTabSelected to a one-argument function that forwards the selected
 * tab's properties without changing them.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.TabProperties

private class QCProductXViewModelRegisterInteractions11(
    private val receiver: QCProductXViewModel
) : Function1<TabProperties, Unit> {
    override fun invoke(properties: TabProperties): Unit = receiver.handleTabSelected(properties)
}
