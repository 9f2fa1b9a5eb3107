/*
 * Calls PersonalInformationContent again with the captured viewModel, sheet state and flags,
 * ignoring the changed value passed to invoke.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import kotlin.jvm.functions.Function2

private class PersonalInformationContentWrapper(
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set, then pass through updateChangedFlags.
        PersonalInformationContent(viewModel, scaffoldState, composer, updateChangedFlags(this.changed or 0b0001))
    }
}
