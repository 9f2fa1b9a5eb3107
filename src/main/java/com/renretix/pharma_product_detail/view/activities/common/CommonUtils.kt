/*
 * Shows a short snackbar of the given type without blocking the caller, because the suspending
 * call runs in the caller's coroutine scope; the action button dismisses whichever snackbar is
 * currently shown.
 */
package com.renretix.pharma_product_detail.view.activities.common

import androidx.compose.material.SnackbarDuration
import com.renretix.fenix.system.FenixSnackbarHostState
import com.renretix.fenix.system.SnackbarType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun showSnackBar(coroutineScope: CoroutineScope, snackBarHostState: FenixSnackbarHostState, message : String?, type : SnackbarType){
    // A null message shows nothing and launches no coroutine.
    message?.let {
        coroutineScope.launch {
            snackBarHostState.showSnackbar(
                message = it,
                type = type,
                duration = SnackbarDuration.Short,
                onActionButtonClick = {
                    snackBarHostState.currentSnackbarData?.dismiss()
                }
            )
        }
    }
}
