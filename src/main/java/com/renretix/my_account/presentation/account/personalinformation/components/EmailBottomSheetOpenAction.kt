/*
 * No-argument callback that starts scaffoldState.d() in the given scope and tells the view model
 * EmailOptionSelected with true.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import events.PersonalInformationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EmailBottomSheetOpenAction(
    private val scope: CoroutineScope,
    private val viewModel: PersonalInformationViewModel,
    private val scaffoldState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // This is the same d() call as in EmailBottomSheetCloseAction, and only the emitted event
        // differs; the event follows as soon as launch returns, not after d() completes.
        scope.launch { scaffoldState.d() }
        viewModel.emitState(PersonalInformationEvent.EmailOptionSelected(true))
    }
}
