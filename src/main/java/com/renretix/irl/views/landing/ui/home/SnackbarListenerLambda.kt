/*
 * Calls SnackbarListener again with the captured view model and the current composer. The Int
 * argument is not used.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import recompose.updateChangedFlags

// Restarts SnackbarListener when its scope is recomposed.
class SnackbarListenerLambda(
    private val viewModel: HomeViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the lowest bit of the captured flags before updateChangedFlags.
        SnackbarListener(viewModel, composer, updateChangedFlags(changed or 1))
    }
}
