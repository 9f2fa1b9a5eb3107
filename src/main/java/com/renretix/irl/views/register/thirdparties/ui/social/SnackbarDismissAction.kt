/*
 * Dismiss action that first runs the triple's optional callback when present, then dismisses
 * whichever snackbar the host currently shows; the triple's two strings are not read.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import com.renretix.fenix.molecules.FenixSnackbarHostState

internal class SnackbarDismissAction(
    private val triple: Triple<String, String, (() -> Unit)?>,
    private val snackbarHostState: FenixSnackbarHostState
) : Function0<Unit> {
    override fun invoke() {
        triple.third?.invoke()
        // A null currentSnackbarData makes this a no-op, so the callback above still runs even
        // when nothing is showing.
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
