/*
 * Holds ContinueButton's arguments so the button can be composed again later from only a Composer
 * and an Int.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class ContinueButtonComposable(
    private val thisContinueButton: ConstraintLayoutScope,
    private val viewModel: DataRegisterViewModel,
    private val buttonRef: ConstrainedLayoutReference,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags parameter is ignored; instead the captured changed value gets bit 0 set before
        // updateChangedFlags, so 8 becomes 9.
        ContinueButton(
            thisContinueButton,
            viewModel,
            buttonRef,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
