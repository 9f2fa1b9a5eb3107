/*
 * Restart lambda that calls TopAppBar again in the captured layout scope. It passes along the
 * reference, view model, socialRegister flag and click callback it was built with, so a restart
 * draws the bar with the same inputs.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Restarts TopAppBar on recomposition.
private class TopAppBarContent(
    private val layoutScope: ConstraintLayoutScope,
    private val topAppBarRef: ConstrainedLayoutReference,
    private val viewModel: DataRegisterViewModel,
    private val socialRegister: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The flags parameter is not used. The captured changed value gets its lowest bit set and is
     * passed through updateChangedFlags, so the restart counts as forced.
     */
    override fun invoke(composer: Composer, flags: Int) {
        layoutScope.TopAppBar(
            topAppBarRef = topAppBarRef,
            viewModel = viewModel,
            socialRegister = socialRegister,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
