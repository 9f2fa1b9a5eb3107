/*
 * Calls HeaderIcon again, ignoring force and passing changed with its lowest bit set through
 * b_2.U, so 0 becomes 1.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import i1.b_2

internal class HomeScreenKtHeaderIcon2(private val changed: Int) : Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        force: Int,
    )
    {
        HeaderIcon(
            composer = composer,
            changed = b_2.U(changed or 1),
        )
    }
}
