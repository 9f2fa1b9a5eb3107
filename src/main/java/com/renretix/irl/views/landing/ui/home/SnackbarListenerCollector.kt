/*
 * Suspends while collecting the view model's snackBarEvent stream and shows each event through a
 * new SnackbarEmitter. The scope argument is not used.
 */
package com.renretix.irl.views.landing.ui.home

import com.renretix.fenix.molecules.FenixSnackbarHostState
import kotlinx.coroutines.CoroutineScope

class SnackbarListenerCollector(
    private val viewModel: HomeViewModel,
    private val snackbarHostState: FenixSnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.snackBarEvent.collect(SnackbarEmitter(snackbarHostState))
    }
}
