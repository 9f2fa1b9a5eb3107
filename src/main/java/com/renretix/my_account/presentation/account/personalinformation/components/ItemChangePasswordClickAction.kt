/*
 * No-argument callback that only forwards to viewModel.onChangePasswordClick and holds no state
 * but the view model.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

internal class ItemChangePasswordClickAction(private val viewModel: PersonalInformationViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onChangePasswordClick()
    }
}
