package com.renretix.fenix.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

/** The kind of a snackbar: its Fenix state (colour and icon). */
enum class SnackbarType(val state: SnackBarStyle.State) {
    Informative(SnackBarStyle.State.informative),
    Positive(SnackBarStyle.State.positive),
    Warning(SnackBarStyle.State.warning),
    Error(SnackBarStyle.State.error),
}

/** Shows the snackbars of [snackBarHostState] where it is placed ([modifier]), each laid out with [snackbarModifier]. */
@Composable
fun FenixSnackBarHost(
    snackBarHostState: FenixSnackbarHostState,
    modifier: Modifier = Modifier,
    snackbarModifier: Modifier = Modifier,
) {
    FenixSnackbarHost(snackbarHostState = snackBarHostState, modifier = modifier.then(snackbarModifier))
}
