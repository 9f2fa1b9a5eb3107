/*
 * Lays out the email row as a title, the email address below it and an action button, all
 * positioned through one set of constraint references created here.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.R
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel
import personaldata.EmailModel

@Composable
internal fun ItemEmail(
    viewModel: PersonalInformationViewModel,
    scaffoldState: ModalBottomSheetState,
    model: EmailModel,
) {
    ConstraintLayout {
        val (itemTitle, itemSubtitle, itemButton) = createRefs()
        ItemTitle(
            ref = itemTitle,
            ref2 = itemButton,
            title = stringResource(id = R.string.personal_information_email_label),
        )
        // bottomPadding is the inverse of shouldValidate, so an email with shouldValidate false
        // gets padding and one awaiting validation does not.
        ItemSubtitle(
            titleRef = itemTitle,
            ref = itemSubtitle,
            subTitle = model.email,
            bottomPadding = !model.shouldValidate(),
        )
        // The same shouldValidate result picks the validate or edit button, keeping the button
        // label in step with the subtitle padding.
        ItemEmailActionButton(
            viewModel = viewModel,
            needsToBeValidated = model.shouldValidate(),
            actionRef = itemButton,
            scaffoldState = scaffoldState,
        )
    }
}
