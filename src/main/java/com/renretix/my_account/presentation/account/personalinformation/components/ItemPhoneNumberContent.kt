/*
 * Renders the mobile number row from the view model's mobileNumberData as a title and an action
 * button whose label follows the phone status and which starts the mobile number flow on tap. A
 * subtitle is added only when the data is present.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.R
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import com.renretix.my_account.presentation.account.personalinformation.model.PhoneStatus

@Composable
internal fun ItemPhoneNumber(viewModel: PersonalInformationViewModel) {
    val phoneData = viewModel.mobileNumberData.value
    ConstraintLayout {
        val (itemTitle, itemSubtitle, itemButton) = createRefs()
        ItemTitle(
            ref = itemTitle,
            ref2 = itemButton,
            title = stringResource(id = R.string.personal_information_text_mobile_number),
        )
        // ADD and EDIT map to their own labels, and every other status falls back to the validate
        // label.
        val actionText = when (phoneData.status) {
            PhoneStatus.ADD -> stringResource(id = R.string.personal_information_action_add)
            PhoneStatus.EDIT -> stringResource(id = R.string.personal_information_action_edit)
            else -> stringResource(id = R.string.personal_information_action_validate)
        }
        ItemActionButton(
            ref = itemButton,
            text = actionText,
            onItemRefClick = { mobileNumberFlow(viewModel) },
        )
        // With empty data no subtitle is composed, so itemSubtitle is created but never placed;
        // when a subtitle is shown, its padding follows shouldValidate.
        if (!phoneData.isEmpty) {
            ItemSubtitle(
                titleRef = itemTitle,
                ref = itemSubtitle,
                subTitle = phoneData.nextLabel,
                bottomPadding = phoneData.shouldValidate,
            )
        }
    }
}
