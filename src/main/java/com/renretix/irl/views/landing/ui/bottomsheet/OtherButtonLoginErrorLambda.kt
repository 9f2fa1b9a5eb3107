/*
 * Failure callback for a login attempt: it reports the provider of the captured login button state
 * to the view model through onLoginLauncherFailed.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import com.renretix.irl.views.landing.ui.home.HomeViewModel
import login.LoginButtonState

internal class OtherButtonLoginErrorLambda(
    private val viewModel: HomeViewModel,
    private val loginButtonState: LoginButtonState
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        viewModel.onLoginLauncherFailed(loginButtonState.provider)
    }
}
