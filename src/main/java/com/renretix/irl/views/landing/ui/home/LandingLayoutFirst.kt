/*
 * Calls measurer.f on the composer and then the captured content, or jumps to the group end when
 * the pass may be skipped.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.Measurer

class LandingLayoutFirst(
    private val measurer: Measurer,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, updater: Int) {
        // runs unless the group may be skipped
        if ((updater and 0x0000000b) xor 2 != 0 || !composer.skipping) {
            measurer.f(composer, 8)
            // Content receives changed shr 18 and 14, so 3 shl 18 gives 2.
            content(composer, changed.shr(18) and 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
