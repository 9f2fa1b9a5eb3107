package com.renretix.qc_productx.presentation.utils

import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The kinds of message the page shows in its snackbar. */
enum class SnackbarType(val state: SnackBarStyle.State) {
    Error(SnackBarStyle.State.error),
    Informative(SnackBarStyle.State.informative),
}

/** Shows the page's messages in its snackbar host, one after the other. */
object SnackbarHelper {
    fun show(
        message: String,
        snackBarType: SnackbarType,
        snackbarHostState: FenixSnackbarHostState,
        scope: CoroutineScope = MainScope(),
    ) {
        scope.launch { snackbarHostState.showSnackbar(message = message, state = snackBarType.state) {} }
    }
}
