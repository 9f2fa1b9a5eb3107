/*
 * Click handler for the phone row's action button; it calls the view model's emitMobileNumberState
 * and nothing else.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

internal fun mobileNumberFlow(viewModel: PersonalInformationViewModel) {
    viewModel.emitMobileNumberState()
}
