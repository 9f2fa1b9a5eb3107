/*
 * Renders the email row's action button in a constraint layout, where whether the email needs
 * validating picks both the label and the tap behaviour. Validate taps go to onActionButtonClick
 * with the sheet state, and edit taps go to ItemEmailActionButtonDisableEdit.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renretix.R
import com.renretix.my_account.presentation.account.personalinformation.PersonalInformationViewModel

@Composable
internal fun ConstraintLayoutScope.ItemEmailActionButton(
    viewModel: PersonalInformationViewModel,
    needsToBeValidated: Boolean,
    actionRef: ConstrainedLayoutReference,
    scaffoldState: ModalBottomSheetState,
) {
    // The scope is remembered for this composition and cancelled when this composable leaves it,
    // so a sheet call launched from a tap ends with the row.
    val scope = rememberCoroutineScope()
    when (needsToBeValidated) {
        true -> {
            ItemActionButton(
                ref = actionRef,
                text = stringResource(id = R.string.personal_information_action_validate),
                onItemRefClick = { onActionButtonClick(scope, scaffoldState) },
            )
        }
        else -> {
            // Edit taps do not touch the sheet; they emit a false validation state through the
            // view model.
            ItemActionButton(
                ref = actionRef,
                text = stringResource(id = R.string.personal_information_action_edit),
                onItemRefClick = { ItemEmailActionButtonDisableEdit(viewModel) },
            )
        }
    }
}
