/*
 * Shows each emitted value as a short, error-styled snackbar on the given host state.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.snackbar

import androidx.compose.material.SnackbarDuration

import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarMessageCollector<T>(private val snackbarHostState: FenixSnackbarHostState) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a triple of message, button text and an optional action; anything
        // else throws inside the collecting coroutine.
        with(value as Triple<String, String, (() -> Unit)?>) {
            snackbarHostState.showSnackbar(
                message = first,
                buttonText = second,
                state = SnackBarStyle.State.error,
                duration = SnackbarDuration.Short,
                onButtonClicked = {
                    third?.invoke()
                    snackbarHostState.currentSnackbarData?.dismiss()
                },
            )
        }
    }
}
