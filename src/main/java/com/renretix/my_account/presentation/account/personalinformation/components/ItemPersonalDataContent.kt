/*
 * Renders the personal data row as a constraint layout where a tap anywhere calls
 * showPersonalDataBottomSheet, which forwards to the view model's onPersonalInfoClicked. The row
 * shows a title, a fixed subtitle and an arrow instead of a text button.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.R
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

@Composable
internal fun ItemPersonalData(viewModel: PersonalInformationViewModel) {
    ConstraintLayout(
        modifier = Modifier.clickable { showPersonalDataBottomSheet(viewModel) },
    ) {
        val (itemTitle, itemSubtitle, itemButton) = createRefs()
        ItemTitle(
            ref = itemTitle,
            ref2 = itemButton,
            title = stringResource(id = R.string.personal_information_text_personal_data),
        )
        // The subtitle text is a fixed string resource rather than model data, and it never gets
        // bottom padding.
        ItemSubtitle(
            titleRef = itemTitle,
            ref = itemSubtitle,
            subTitle = stringResource(id = R.string.personal_information_text_name_birthday_and_gender),
            bottomPadding = false,
        )
        ItemActionArrow(
            ref = itemButton,
        )
    }
}
