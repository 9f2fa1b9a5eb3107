package com.renretix.my_account.presentation.account.personalinformation.dialogs

import androidx.compose.runtime.Composer

internal class EditEmailDialogContent(private val fragment: EditEmailDialogFragment) :
    (Composer, Int) -> Unit {
    /**
     * Masking with 11 keeps the low change bits; a result of 2 means the inputs are unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            // Passes fixed flags of 8 rather than forwarding the incoming ones.
            fragment.LogoutAllSessionDialog(composer = composer, changed = 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
