/*
 * Forwards a tap on the personal data row to the view model's onPersonalInfoClicked without
 * arguments.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

internal fun showPersonalDataBottomSheet(viewModel: PersonalInformationViewModel) {
    viewModel.onPersonalInfoClicked()
}
