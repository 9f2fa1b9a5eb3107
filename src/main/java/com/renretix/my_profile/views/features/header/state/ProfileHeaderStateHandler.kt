/*
 * Collects UI messages from the header view model while this composable is in composition and
 * shows each one as a short snackbar, styled as positive or error. When no snackbar host is passed
 * in, messages are still collected but nothing is shown.
 */
package com.renretix.my_profile.views.features.header.state

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.my_profile.views.features.header.ProfileHeaderViewModel
import messages.UiMessage
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ProfileHeaderStateHandler(
    viewModel: ProfileHeaderViewModel = hiltViewModel(),
    snackbarHost: FenixSnackbarHostState? = null
) {
    // The constant key starts the effect once and does not restart it on recomposition. The
    // collection is cancelled when the composable leaves composition.
    LaunchedEffect(true) {
        // With collectLatest, a new message cancels the handling of a previous one that is still
        // running.
        viewModel.uiMessages().collectLatest { message ->
            val style = when (message) {
                is UiMessage.Positive -> SnackBarStyle.State.positive
                is UiMessage.Error -> SnackBarStyle.State.error
            }
            snackbarHost?.showSnackbar(
                message.text,
                style,
                SnackbarDuration.Short
            ) {
                // The trailing lambda dismisses whichever snackbar the host is currently showing.
                snackbarHost.currentSnackbarData?.dismiss()
            }
        }
    }
}
