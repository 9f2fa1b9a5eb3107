package com.renretix.groceries_basket.view.helpers

import androidx.compose.material.SnackbarDuration
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.groceries_basket.utils.SnackBarType

internal fun showSnackBar(
    message: String?,
    style: SnackBarType,
    snackBarHostState: FenixSnackbarHostState
) {
    // Each call starts its own coroutine, so the caller does not wait for the snackbar to be shown
    // or dismissed.
    launchCoroutine {
        // A null message shows as an empty snackbar, and the duration is always Short.
        snackBarHostState.showSnackbar(
            message = message.orEmpty(),
            state = style.toSnackBarStyle(),
            duration = SnackbarDuration.Short,
            onCLick = { snackBarHostState.currentSnackbarData?.dismiss() }
        )
    }
}
