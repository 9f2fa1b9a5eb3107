package com.renretix.groceries_product_detail.view.customviews.helper

import androidx.compose.material.SnackbarDuration
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle

/**
 * Shows a short snackbar from a coroutine after its delay. Clicking it clears whichever snackbar
 * is current in the host state.
 */
internal fun showSnackBar(message: String, style: SnackBarStyle.State, snackBarHostState: FenixSnackbarHostState) {
    launchCoroutine(
        block = {
            snackBarHostState.run {
                showSnackbar(
                    message = message,
                    state = style,
                    duration = SnackbarDuration.Short,
                    onCLick = {
                        currentSnackbarData?.dismiss()
                    }
                )
            }
        }
    )
}
