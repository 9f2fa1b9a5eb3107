/*
 * Suspends while collecting the view model's snackbar events, handing each one to a
 * SnackbarEmitter bound to the given host state.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import com.renretix.fenix.molecules.FenixSnackbarHostState

private suspend fun CollectSnackbarEvents(
    viewModel: DataRegisterViewModel,
    snackbarHostState: FenixSnackbarHostState
) = viewModel.getSnackBarEvent().collect(
    SnackbarEmitter(snackbarHostState)
)
