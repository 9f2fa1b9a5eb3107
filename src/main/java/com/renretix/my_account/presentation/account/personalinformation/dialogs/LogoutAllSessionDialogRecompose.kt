package com.renretix.my_account.presentation.account.personalinformation.dialogs

import androidx.activity.u_2
import androidx.compose.runtime.Composer

/**
 * Restart lambda that composes the logout dialog again with the caller's changed flags.
 */
internal class LogoutAllSessionDialogRecompose(
    private val fragment: EditEmailDialogFragment,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Restarts the dialog composition with the force bit set in the changed flags.
    override
    operator fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Setting bit 1 forces the dialog to recompose instead of skipping.
        fragment.LogoutAllSessionDialog(composer = composer, changed = u_2.o(changed or 1))
    }
}
