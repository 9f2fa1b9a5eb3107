/*
 * Renders the dialog content inside the theme, building a new EditPhoneDialogBody for the fragment
 * on each call and invoking it.
 */
package com.renretix.phone_validation.view.validationConfirmation.ui.dialogs

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

/**
 * Wraps the dialog body in [FenixTheme].
 */
internal class ThemedEditPhoneDialog(
    private val fragment: EditPhoneDialogFragment,
) {

    @Composable
    operator fun invoke() {
        FenixTheme {
            EditPhoneDialogBody(fragment)()
        }
    }
}
