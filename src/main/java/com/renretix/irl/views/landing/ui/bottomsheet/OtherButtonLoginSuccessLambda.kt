/*
 * Success callback for a login: it forwards the provider and the received scid to the view model's
 * onLogin, passing null for the last two arguments.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import com.renretix.irl.views.landing.ui.home.HomeViewModel
import login.LoginButtonState

internal class OtherButtonLoginSuccessLambda(
    private val viewModel: HomeViewModel,
    private val loginButtonState: LoginButtonState
) : Function1<String, Unit> {
    override fun invoke(scid: String) {
        viewModel.onLogin(loginButtonState.provider, scid, null, null)
    }
}
