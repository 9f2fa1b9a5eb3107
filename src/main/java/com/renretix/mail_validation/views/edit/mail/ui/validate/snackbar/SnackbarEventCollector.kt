/*
 * Shows each emitted triple of title, text and optional callback as a short, error-styled snackbar
 * on the given host state. The block passed last to showSnackbar runs the triple's callback if
 * there is one, then dismisses whichever snackbar the host currently shows.
 */
package com.renretix.mail_validation.views.edit.mail.ui.validate.snackbar

import androidx.compose.material.SnackbarDuration

import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: FenixSnackbarHostState
) : FlowCollector<Triple<String, String, (() -> Unit)?>> {

    override suspend fun emit(value: Triple<String, String, (() -> Unit)?>) {
        snackbarHostState.showSnackbar(
            title = value.first,
            text = value.second,
            state = SnackBarStyle.State.error,
            snackBarDuration = SnackbarDuration.Short,
        ) {
            // A null third element skips the callback, and the snackbar is still dismissed on the
            // next line.
            value.third?.invoke()
            snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
