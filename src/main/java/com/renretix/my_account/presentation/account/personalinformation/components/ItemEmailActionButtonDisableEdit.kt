/*
 * Emits UpdateEmailState.SetValidationState(false) through the view model, serving as the email
 * row's edit-button click handler.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import personaldata.UpdateEmailState

internal fun ItemEmailActionButtonDisableEdit(viewModel: PersonalInformationViewModel) {
    viewModel.emitState(UpdateEmailState.SetValidationState(false))
}
