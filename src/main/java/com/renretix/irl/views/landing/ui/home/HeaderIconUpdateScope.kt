/*
 * Calls HeaderIcon again on the given composer with the low bit of changed set, so 0 becomes 1.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import sq.b_2

private class HeaderIconUpdateScope(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, updater: Int) {
        HeaderIcon(composer, b_2.b0(changed or 1))
    }
}
