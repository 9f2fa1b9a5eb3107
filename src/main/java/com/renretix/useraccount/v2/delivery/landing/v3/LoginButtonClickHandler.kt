/*
 * Turns a tap on a configurable login button into a call on the fragment's loginViewModel, after
 * mapping the button type to a LoginMethod.
 */
package com.renretix.useraccount.v2.delivery.landing.v3

import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

internal class LoginButtonClickHandler(private val fragment: IRLLandingFragmentV3) : Function1<LoginButton.Type, Unit> {
    override fun invoke(type: LoginButton.Type) {
        // The same literal "irl_configurable" is sent for every button type.
        fragment.loginViewModel.onLoginButtonClicked(
            LoginTypeParser.parseToLoginMethod(type),
            "irl_configurable"
        )
    }
}
