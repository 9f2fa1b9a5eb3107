/*
 * Shows each collected SnackbarMessage as a short snackbar on the given host state. As a
 * FlowCollector, it receives messages through emit one at a time.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.material.SnackbarDuration
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.my_account.presentation.common.feedbackbar.SnackType
import feedback.SnackbarMessage
import kotlinx.coroutines.flow.FlowCollector

private class SnackbarEventCollector(
    private val snackbarHostState: FenixSnackbarHostState
) : FlowCollector<SnackbarMessage> {
    override suspend fun emit(value: SnackbarMessage) {
        // Only SnackType.SUCCESS maps to the positive style, and every other type is shown with
        // the error style.
        val snackBarState = if (value.type == SnackType.SUCCESS) {
            SnackBarStyle.State.positive
        } else {
            SnackBarStyle.State.error
        }

        // The onDismiss callback dismisses whatever snackbar the host is showing when it runs, and
        // does nothing when none is shown.
        snackbarHostState.showSnackbar(
            message = value.message,
            state = snackBarState,
            duration = SnackbarDuration.Short,
            onDismiss = {
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        )
    }
}
