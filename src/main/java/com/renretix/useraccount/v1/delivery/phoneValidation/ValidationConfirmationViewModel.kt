/*
 * Forwards the confirmation dialog's events (shown, accepted and cancelled) to
 * PhoneValidationGTMHandler, passing the caller's origin string through unchanged so each event
 * can be told apart by where it came from.
 */
package com.renretix.useraccount.v1.delivery.phoneValidation

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler

class ValidationConfirmationViewModel(
    private val tracking: PhoneValidationGTMHandler
) : BaseViewModel() {

    fun trackConfirmationDialogAccepted(origin: String) {
        tracking.trackModalAccepted(origin)
    }

    fun trackConfirmationDialogCancelled(origin: String) {
        tracking.trackModalCancelled(origin)
    }

    fun trackShowConfirmationDialog(origin: String) {
        tracking.trackModalLoaded(origin)
    }

}
