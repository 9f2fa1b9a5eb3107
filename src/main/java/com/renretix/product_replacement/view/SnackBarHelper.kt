/*
 * Shows a short snackbar in the given style on the supplied host state, and does nothing when the
 * message is null.
 */
package com.renretix.product_replacement.view

import androidx.compose.material.SnackbarDuration
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

fun showSnackBar(
    message: String?,
    style: SnackBarStyle.State,
    state: FenixSnackbarHostState
) {
    // showSnackbar suspends, so it runs inside the block passed to CoroutineLauncher.launch.
    // Tapping the snackbar dismisses whichever snackbar the state currently holds.
    message?.let { messageValid ->
        CoroutineLauncher.launch(
            block = {
                state.showSnackbar(
                    message = messageValid,
                    state = style,
                    duration = SnackbarDuration.Short,
                    onCLick = {
                    state.currentSnackbarData?.dismiss()
                    }
                )
            }
        )
    }
}
