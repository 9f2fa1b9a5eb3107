package com.renretix.phone_validation.view.validationConfirmation.ui.dialogs

import androidx.compose.runtime.Composable

/**
 * Themed body of the dialog, rendering the fragment's [EditPhoneDialogFragment.EditPhoneDialog].
 */
internal class EditPhoneDialogBody(
    private val fragment: EditPhoneDialogFragment,
) {

    @Composable
    operator fun invoke() {
        // Renders the fragment's composable directly, adding no state of its own.
        fragment.EditPhoneDialog()
    }
}
