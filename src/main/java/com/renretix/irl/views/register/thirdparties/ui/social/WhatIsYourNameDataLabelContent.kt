/*
 * Restart lambda for WhatIsYourNameDataLabel, reusing the captured label text and flags.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts WhatIsYourNameDataLabel on recomposition.
private class WhatIsYourNameDataLabelContent(
    private val label: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The flags parameter is ignored; the stored changed value gets bit 0 set through
     * updateChangedFlags, so the restart is forced.
     */
    override fun invoke(composer: Composer, flags: Int) {
        WhatIsYourNameDataLabel(
            label = label,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
