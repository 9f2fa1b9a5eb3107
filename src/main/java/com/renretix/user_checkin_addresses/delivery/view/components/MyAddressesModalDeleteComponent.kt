/*
 * Fills a bottom sheet scaffold with a delete confirmation modal whose texts come from string
 * resources held in the view model's UI state. The positive button asks the view model to delete,
 * and the negative button closes the sheet.
 */
package com.renretix.user_checkin_addresses.delivery.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.ScaffoldContent
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.molecules.ModalButton
import com.renretix.user_checkin_addresses.delivery.viewmodels.MyAddressViewModel

@Composable
fun MyAddressDeleteModal(
    viewModel: MyAddressViewModel,
    fenixBottomSheetScaffoldState: ScaffoldState,
) {
    // collectAsState recomposes this function on each new UI state, which rewrites the sheet
    // content with the new strings.
    val uiState = viewModel.uiState.collectAsState()

    // This assignment runs during composition, so the content is replaced on every recomposition.
    fenixBottomSheetScaffoldState.content.value = ScaffoldContent(
        title = stringResource(uiState.value.titleResId),
        message = stringResource(uiState.value.messageResId),
        positiveButton = ModalButton(
            text = stringResource(uiState.value.confirmResId),
            isButtonEnabled = true,
            onButtonClick = { viewModel.confirmDelete() },
        ),
        negativeButton = ModalButton(
            text = stringResource(uiState.value.cancelResId),
            isButtonEnabled = true,
            onButtonClick = { fenixBottomSheetScaffoldState.isSheetOpen.value = false },
        ),
        isConstrainedWidth = true,
        tagWidget = null,
    )
}
