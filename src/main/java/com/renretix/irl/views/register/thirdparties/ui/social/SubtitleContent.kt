/*
 * Restart lambda that calls Subtitle again in the captured layout scope. It reuses the stored
 * title and subtitle references, the text and the flags.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Restarts Subtitle on recomposition.
private class SubtitleContent(
    private val layoutScope: ConstraintLayoutScope,
    private val titleRef: ConstrainedLayoutReference,
    private val subtitleRef: ConstrainedLayoutReference,
    private val subtitle: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The flags argument is ignored; only the stored changed value is used. It gets bit 0 set
     * before updateChangedFlags, so the restarted call counts as forced.
     */
    override fun invoke(composer: Composer, flags: Int) {
        layoutScope.Subtitle(
            titleRef = titleRef,
            subtitleRef = subtitleRef,
            subtitle = subtitle,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
