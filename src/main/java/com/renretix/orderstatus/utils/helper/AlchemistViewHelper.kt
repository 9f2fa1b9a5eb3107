package com.renretix.orderstatus.utils.helper

import androidx.compose.material.SnackbarDuration
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.orderstatus.utils.enums.SnackBarKind
import snackbar.SnackBarData

fun showSnackBar(snackBarData: SnackBarData, hideSnackBar: () -> Unit) {
    launchCoroutine {
        // If no host state is available, nothing is shown but hideSnackBar still runs.
        OrderStatusHelper.snackbarHostState()?.showSnackbar(
            message = snackBarData.message,
            actionLabel = null,
            state = when (snackBarData.kind) {
                // Kinds are matched by their string value; any unknown kind falls back to the
                // positive style.
                SnackBarKind.INFORMATIVE.kind -> SnackBarStyle.State.informative
                SnackBarKind.POSITIVE.kind -> SnackBarStyle.State.positive
                SnackBarKind.WARNING.kind -> SnackBarStyle.State.warning
                SnackBarKind.ERROR.kind -> SnackBarStyle.State.error
                else -> SnackBarStyle.State.positive
            },
            duration = SnackbarDuration.Short,
            onAction = {
                OrderStatusHelper.snackbarHostState()?.currentSnackbarData?.dismiss()
            }
        )
        // Runs only after showSnackbar returns, when the snackbar is dismissed or times out.
        hideSnackBar()
    }
}
