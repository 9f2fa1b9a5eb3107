/*
 * Draws the owning fragment's logout-all-sessions dialog inside FenixTheme, so the dialog is
 * rendered within that theme.
 */
package com.renretix.my_profile.views.personalinformation.dialogs

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
internal fun EditEmailDialogContent(ownerFragment: EditEmailDialogFragment) {
    FenixTheme {
        ownerFragment.LogoutAllSessionDialog()
    }
}
