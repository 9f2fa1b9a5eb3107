/*
 * Restart lambda that calls SnackbarListener again in the same layout scope, with the view model,
 * button reference and flags it captured.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Restarts SnackbarListener on recomposition.
private class SnackbarListenerContent(
    private val layoutScope: ConstraintLayoutScope,
    private val viewModel: DataRegisterViewModel,
    private val buttonRef: ConstrainedLayoutReference,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are not used. The captured changed value gets its lowest bit set and goes
     * through updateChangedFlags, so the restart is treated as forced.
     */
    override fun invoke(composer: Composer, flags: Int) {
        layoutScope.SnackbarListener(
            viewModel = viewModel,
            buttonRef = buttonRef,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
