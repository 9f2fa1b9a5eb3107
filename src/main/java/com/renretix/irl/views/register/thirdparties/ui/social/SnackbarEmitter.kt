/*
 * Turns each snackbar event collected from a flow into a showSnackbar call. The triple's two
 * strings become the first two arguments, and the style and duration are fixed for every event.
 * snackbarAction builds the action from the whole triple and the host state.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.material.SnackbarDuration
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import kotlinx.coroutines.flow.FlowCollector

// Shows every emitted snackbar event as a short error snackbar.
internal class SnackbarEmitter(
    private val snackbarHostState: FenixSnackbarHostState
) : FlowCollector<Triple<String, String, Function0<Unit>?>> {

    override suspend fun emit(value: Triple<String, String, Function0<Unit>?>) {
        snackbarHostState.showSnackbar(
            value.first,
            value.second,
            SnackBarStyle.State.error,
            SnackbarDuration.Short,
            snackbarAction(value, snackbarHostState)
        )
    }
}
