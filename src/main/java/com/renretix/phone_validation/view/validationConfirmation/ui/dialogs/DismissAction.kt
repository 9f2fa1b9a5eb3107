package com.renretix.phone_validation.view.validationConfirmation.ui.dialogs

/**
 * Forwards the dismiss action to the fragment's listener, if one is set.
 */
internal class DismissAction(private val fragment: EditPhoneDialogFragment) : () -> Unit {
    /**
     * Does nothing when no listener is set.
     */
    override fun invoke() {
        fragment.listener?.dismiss()
    }
}
