/*
 * Calls ButtonsContainer again with the view model, sheet state and origin stored at construction,
 * passing the stored changed flags with their lowest bit set through updateChangedFlags.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renretix.irl.views.landing.ui.home.HomeViewModel

internal class ButtonsContainerWrapper(
    private val viewModel: HomeViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val origin: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        ButtonsContainer(viewModel, scaffoldState, origin, composer, updateChangedFlags(changed or 0x1))
    }
}
