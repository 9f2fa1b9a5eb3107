/*
 * Calls ButtonContainer again with its captured view model, origin and sheet state on the composer
 * it is given. The updater argument is ignored.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import sq.b_2

private class ButtonContainerUpdateScope(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val scaffoldState: ModalBottomSheetState,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, updater: Int) {
        // Sets the low bit of changed before b_2.b0, so 6 becomes 7.
        ButtonContainer(
            viewModel = viewModel,
            origin = origin,
            scaffoldState = scaffoldState,
            composer = composer,
            changed = b_2.b0(changed or 1)
        )
    }
}
