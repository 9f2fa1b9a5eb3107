/*
 * DisposableEffect cleanup that dismisses the host's current snackbar when the effect is disposed.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.runtime.DisposableEffectResult
import com.renretix.fenix.molecules.FenixSnackbarHostState

internal class SnackbarDismissEffect(
    private val snackbarHostState: FenixSnackbarHostState,
) : DisposableEffectResult {

    override fun dispose() {
        // With no snackbar showing, nothing happens.
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
