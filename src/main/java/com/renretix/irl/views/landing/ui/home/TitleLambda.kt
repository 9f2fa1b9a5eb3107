/*
 * Calls Title again with the captured view model and current composer, after setting the lowest
 * bit of the captured flags. The Int argument is not used.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import recompose.updateChangedFlags

// Restarts Title when its scope is recomposed.
class TitleLambda(
    private val viewModel: HomeViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        Title(viewModel, composer, updateChangedFlags(changed or 1))
    }
}
