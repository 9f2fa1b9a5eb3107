/*
 * Effect body that asks the view model for the login button state of this button's provider and
 * stores it in the shared MutableState. The row shows its button once that value is non-null.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.runtime.MutableState
import buttons.OtherButton
import com.renretix.irl.views.landing.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import login.LoginButtonState

internal class OtherButtonLoadLambda(
    private val loginButtonState: MutableState<LoginButtonState?>,
    private val viewModel: HomeViewModel,
    private val button: OtherButton
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginButtonState.value = viewModel.createHomeButton(button.provider)
    }
}
