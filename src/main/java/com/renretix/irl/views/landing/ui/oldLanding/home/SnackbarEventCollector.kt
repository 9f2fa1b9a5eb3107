/*
 * Collects snackbar events and shows each one on the host state. Each event field maps onto a
 * showSnackbar parameter, and withDismissAction becomes the close icon flag.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import snackbar.SnackbarEvent
import com.renretix.fenix.molecules.FenixSnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: FenixSnackbarHostState,
) : FlowCollector<SnackbarEvent> {
    override suspend fun emit(value: SnackbarEvent) {
        snackbarHostState.showSnackbar(
            message = value.message,
            actionLabel = value.actionLabel,
            duration = value.duration,
            showCloseIcon = value.withDismissAction,
            // Runs the event's own action, then closes the snackbar shown.
            onAction = {
                value.action?.invoke()
                snackbarHostState.currentSnackbarData?.dismiss()
            },
        )
    }
}
