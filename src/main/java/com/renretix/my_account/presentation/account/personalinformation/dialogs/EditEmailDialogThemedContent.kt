/*
 * Composable lambda that wraps the email dialog's content in FenixTheme, with the inner content
 * built from an EditEmailDialogContent bound to the same fragment.
 */
package com.renretix.my_account.presentation.account.personalinformation.dialogs

import androidx.compose.runtime.Composer
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import u1.a_2

internal class EditEmailDialogThemedContent(
    private val fragment: EditEmailDialogFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if (((changed and 11) == 2 && composer.skipping)) {
            // Leaves the previous composition's output in place instead of rerunning FenixTheme.
            composer.skipToGroupEnd()
        } else {
            FenixTheme(
                a_2.b(
                    composer,
                    947300809,
                    EditEmailDialogContent(fragment),
                ),
                composer,
                6
            )
        }
    }
}
