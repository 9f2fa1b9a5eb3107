/*
 * Calls ButtonContainer again with the captured view model, origin and scaffold state, ignoring
 * the force argument it receives.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.runtime.Composer
import com.renretix.fenix.atoms.ScaffoldState
import i1.b_2

internal class HomeScreenKtButtonContainer2(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ScaffoldState?,
    private val changed: Int,
) : Function2<Composer, Int, Unit>
{
    override fun invoke(
        composer: Composer,
        force: Int,
    )
    {
        ButtonContainer(
            viewModel = viewModel,
            origin = origin,
            scaffoldState = scaffoldState,
            composer = composer,
            changed = b_2.U(changed or 1),
        )
    }
}
