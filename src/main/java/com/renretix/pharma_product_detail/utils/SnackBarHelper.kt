/*
 * Shows a short snackbar with the given text and style on the given host state, and does nothing
 * when the text is null.
 */
package com.renretix.pharma_product_detail.utils

import androidx.compose.material.SnackbarDuration
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

fun showSnackBar(text: String?, style: SnackBarStyle.State, state: FenixSnackbarHostState) {
    text?.let {
        CoroutineLauncher.launch {
            state.showSnackbar(message = it, state = style, duration = SnackbarDuration.Short) {
                // The trailing lambda dismisses whichever snackbar the host is currently showing,
                // if any.
                state.currentSnackbarData?.dismiss()
            }
        }
    }
}
