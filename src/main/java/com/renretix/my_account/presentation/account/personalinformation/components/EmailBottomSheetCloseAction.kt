/*
 * No-argument callback that starts scaffoldState.d() in the given scope and then reports
 * EmailSheetClosed to the view model.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import events.PersonalInformationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EmailBottomSheetCloseAction(
    private val scope: CoroutineScope,
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so the event below is emitted without waiting for d() to finish
        // or fail.
        scope.launch { scaffoldState.d() }
        viewModel.emitState(PersonalInformationEvent.EmailSheetClosed)
    }
}
