/*
 * Sends UpdateEmailState.Reset to the view model through emitState; nothing is returned or awaited
 * here.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import personaldata.UpdateEmailState

internal fun ItemEmailActionButtonReset(viewModel: PersonalInformationViewModel) {
    viewModel.emitState(UpdateEmailState.Reset)
}
