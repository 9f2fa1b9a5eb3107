/*
 * Calls HeaderButton again with its captured view model, origin and isCompulsory flag on the given
 * composer. The updater argument is unused.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import sq.b_2

private class HeaderButtonUpdateScope(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val isCompulsory: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, updater: Int) {
        // changed gets its low bit set first, so 4 becomes 5.
        HeaderButton(
            viewModel = viewModel,
            origin = origin,
            isCompulsory = isCompulsory,
            composer = composer,
            changed = b_2.b0(changed or 1)
        )
    }
}
