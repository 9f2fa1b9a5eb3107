/*
 * Renders one login button per lazy list index from the given button models. The button's state
 * comes from the view model asynchronously, so nothing is drawn until it arrives. A click sets
 * loading, disables the button, records the click and launches the compliance contract. A
 * successful result opens compliance through the button state. A failed result, or the failure
 * callback passed to checkCompliance, restores the idle state.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import loginbutton.LoginButtonModel
import compliance.ComplianceContract
import compliancemodel.ComplianceRequest
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.irl.views.components.button.login.LoginButton
import loginstate.LoginButtonState

class FeaturedButtonsItem(
    private val items: List<LoginButtonModel>,
    private val viewModel: HomeViewModel,
    private val origin: String
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val buttonModel = items[index]

        var buttonState by remember { mutableStateOf<LoginButtonState?>(null) }
        // Keyed on the provider, so the effect runs again if the model at this index changes
        // provider. buttonState stays null until createHomeButton returns.
        LaunchedEffect(buttonModel.provider) {
            buttonState = viewModel.createHomeButton(buttonModel.provider)
        }
        buttonState?.let { loginButtonState ->
            val isLoading = remember { mutableStateOf(false) }
            val isEnabled = remember { mutableStateOf(true) }
            // A false result resets loading and enabled, so the button can be tapped again.
            val stateCompliance = rememberLauncherForActivityResult(
                ComplianceContract()
            ) { isSingSuccessful ->
                if (isSingSuccessful) {
                    loginButtonState.openCompliance()
                } else {
                    isLoading.value = false
                    isEnabled.value = true
                }
            }
            // onLogin receives the same isLoading and isEnabled holders, so it can update this
            // button's appearance.
            loginButtonState.checkCompliance(
                origin = origin,
                onSuccess = { token -> viewModel.onLogin(loginButtonState.provider, token, isLoading, isEnabled) },
                onFailure = {
                    isLoading.value = false
                    isEnabled.value = true
                    viewModel.onLoginLauncherFailed(loginButtonState.provider)
                }
            )
            // The nonce is built from the origin: an origin of "home" gives "IRL_home".
            LoginButton(
                text = loginButtonState.text,
                icon = painterResource(loginButtonState.icon),
                buttonType = FenixButtonAnatomy.LeftIcon,
                enabled = isEnabled.value,
                loading = isLoading.value,
                onClick = {
                    val nonce = "IRL_$origin"
                    isLoading.value = true
                    isEnabled.value = false
                    viewModel.trackLoginClick(loginButtonState.provider, origin)
                    stateCompliance.launch(ComplianceRequest(nonce))
                }
            )
        }
    }
}
