/*
 * Restart lambda that calls Title again in the captured layout scope, anchored by the stored top
 * app bar reference, with the same title text and flags.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Restarts Title on recomposition.
private class TitleContent(
    private val layoutScope: ConstraintLayoutScope,
    private val topAppBarRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
    private val title: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are ignored. The stored changed value is ORed with 1 and passed through
     * updateChangedFlags, so the restarted Title is treated as forced.
     */
    override fun invoke(composer: Composer, flags: Int) {
        layoutScope.Title(
            topAppBarRef = topAppBarRef,
            titleRef = titleRef,
            title = title,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
