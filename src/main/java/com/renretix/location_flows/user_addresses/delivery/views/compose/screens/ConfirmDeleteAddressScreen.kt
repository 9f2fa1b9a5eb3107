/*
 * Shows a delete-address confirmation modal whose title, message and two button labels come from
 * the view model's uiState, each resolved through StringResources with the current composer. The
 * delete button runs onDeleteAddress and the cancel button runs onCancelDialog. Visibility is the
 * caller's isVisible state, passed straight to FenixModal.
 */
package com.renretix.location_flows.user_addresses.delivery.views.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.e
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalAction
import com.renretix.location_flows.user_addresses.delivery.viewmodels.ConfirmDeleteAddressViewModel
import qs2.StringResources

@Composable
fun ConfirmDeleteAddressScreen(
    model: ConfirmDeleteAddressViewModel = viewModel(),
    onDeleteAddress: () -> Unit,
    onCancelDialog: () -> Unit,
    isVisible: MutableState<Boolean>
) {
    // collectAsState makes this screen recompose whenever uiState emits, so the texts follow the
    // latest state.
    val state = model.uiState.collectAsState()
    Box(
        modifier = Modifier.e(1f)
    ) {
        // All four strings are read from the same state snapshot on each recomposition.
        FenixModal(
            isVisible = isVisible,
            title = StringResources.resolve(currentComposer, state.value.title),
            message = StringResources.resolve(currentComposer, state.value.message),
            firstAction = ModalAction(
                title = StringResources.resolve(currentComposer, state.value.deleteButtonText),
                true,
                action = onDeleteAddress
            ),
            secondAction = ModalAction(
                title = StringResources.resolve(currentComposer, state.value.cancelButtonText),
                true,
                action = onCancelDialog
            ),
            // the modal is laid out inside this box
            this,
            true
        )
    }
}
