/*
 * Calls OnlineSupportButton again with the captured view model, origin and navigation, plus the
 * current composer.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import navigation.ExternalNavigation
import recompose.updateChangedFlags

// Restarts OnlineSupportButton when its scope is recomposed.
class OnlineSupportButtonLambda(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val externalNavigation: ExternalNavigation,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the lowest bit of the captured flags before they pass through updateChangedFlags.
        // The Int argument to invoke is not used.
        OnlineSupportButton(viewModel, origin, externalNavigation, composer, updateChangedFlags(changed or 1))
    }
}
