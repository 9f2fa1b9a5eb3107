/*
 * Suspending effect body that collects the view model's snackbar event flow into a
 * SnackbarEventCollector bound to the given host state.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import com.renretix.fenix.molecules.FenixSnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class SnackbarListenerEffect(
    private val viewModel: HomeViewModel,
    private val snackbarHostState: FenixSnackbarHostState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect runs until the flow completes or the calling coroutine is cancelled.
        viewModel.getSnackBarEvent().collect(
            SnackbarEventCollector(
                snackbarHostState = snackbarHostState,
            ),
        )
    }
}
