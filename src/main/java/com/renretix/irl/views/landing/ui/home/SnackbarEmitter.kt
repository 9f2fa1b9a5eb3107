/*
 * Shows each value collected from a flow as a snackbar, passing the event's message, action label,
 * duration, icon and an action callback to the host state.
 */
package com.renretix.irl.views.landing.ui.home

import com.renretix.fenix.molecules.FenixSnackbarHostState
import events.SnackbarEvent
import flow.Collector

class SnackbarEmitter<T>(
    private val snackbarHostState: FenixSnackbarHostState
) : Collector<T> {
    /**
     * The cast throws ClassCastException for any value that is not a SnackbarEvent, whatever T is.
     */
    override suspend fun emit(value: T) {
        (value as SnackbarEvent).let { snackbar ->
            snackbarHostState.showSnackbar(
                snackbar.message,
                snackbar.actionLabel,
                snackbar.duration,
                snackbar.icon,
                {
                    // Runs the event's action, then dismisses the visible snackbar.
                    snackbar.action?.invoke()
                    // The safe call skips dismissal when no snackbar data is current.
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
            )
        }
    }
}
