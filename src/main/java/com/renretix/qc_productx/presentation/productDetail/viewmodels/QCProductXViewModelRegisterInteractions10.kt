/*
 * Adapts the view model's handleNotesUpdated to a one-argument function, so text area properties
 * can be passed wherever a Function1 is expected.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.presentation.productDetail.interactions.InputTextAreaProperties

private class QCProductXViewModelRegisterInteractions10(
    private val receiver: QCProductXViewModel
) : Function1<InputTextAreaProperties, Unit> {
    override fun invoke(properties: InputTextAreaProperties): Unit = receiver.handleNotesUpdated(properties)
}
