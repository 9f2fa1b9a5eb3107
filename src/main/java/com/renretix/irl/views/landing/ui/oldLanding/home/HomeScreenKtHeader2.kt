/*
 * Calls Header again with the captured view model, origin and compulsory flag, ignoring force and
 * setting the lowest bit of changed before b_2.U.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import i1.b_2

internal class HomeScreenKtHeader2(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val isCompulsory: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        force: Int,
    )
    {
        Header(
            viewModel = viewModel,
            origin = origin,
            isCompulsory = isCompulsory,
            composer = composer,
            changed = b_2.U(changed or 1),
        )
    }
}
