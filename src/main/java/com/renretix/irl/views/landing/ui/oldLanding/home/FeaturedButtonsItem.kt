/*
 * Draws one featured login button in a lazy list. The view model resolves the row's provider to a
 * HomeButton, and the row draws nothing until that lookup returns. A click marks the button busy,
 * records the provider, then asks for compliance. If compliance is granted, login starts; if not,
 * the flags reset. The launcher passes an ID token to the view model's login, or resets the flags
 * on failure.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.irl.views.components.button.login.LoginButton
import com.renretix.irl.views.landing.providers.google.GoogleLoginButton
import compliance.ComplianceContract
import compliancerequest.ComplianceRequest
import featured.FeaturedButton
import loginbuttons.HomeButton

internal class FeaturedButtonsItem(
    private val items: List<FeaturedButton>,
    private val viewModel: HomeViewModel,
    private val origin: String,
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index is outside items, so the caller must pass a
        // valid row index.
        val button = items[index]
        val loginButtonState = remember { mutableStateOf<HomeButton?>(null) }

        // Keyed on the provider, so the lookup runs again only when this row's provider changes;
        // until then the state stays null.
        LaunchedEffect(button.provider) {
            loginButtonState.value = viewModel.getHomeButton(button.provider)
        }

        loginButtonState.value?.let { loginButton ->
            val isOnboardingButtonVisible = loginButton is GoogleLoginButton
            // These local flags drive non-Google buttons and are handed to login as mutable
            // states, so login can update them directly.
            val loading = remember { mutableStateOf(false) }
            val enabled = remember { mutableStateOf(true) }
            // Registered during composition, before any click; the callback receives whether
            // compliance was granted.
            val compliance = rememberLauncherForActivityResult(ComplianceContract()) { isGranted ->
                when (isGranted) {
                    true -> {
                        // Google sign-in is started by the view model, other providers start themselves
                        if (loginButton is GoogleLoginButton) {
                            viewModel.showGoogleButton()
                        } else {
                            loginButton.startLogin()
                        }
                    }
                    else -> {
                        // Any result other than true lands here, resetting both the view model
                        // flags and the local flags so the button can be clicked again.
                        viewModel.setLoading(false)
                        viewModel.setEnabled(true)
                        loading.value = false
                        enabled.value = true
                    }
                }
            }
            loginButton.LoginLauncher(
                origin = origin,
                onLoginRequested = { idToken ->
                    viewModel.login(
                        type = loginButton.type,
                        idToken = idToken,
                        isLoading = loading,
                        isEnabled = enabled
                    )
                },
                onFailure = {
                    viewModel.setLoading(false)
                    viewModel.setEnabled(true)
                    loading.value = false
                    enabled.value = true
                    viewModel.onLoginLauncherFailed(loginButton.type)
                }
            )

            // Google buttons read enabled and loading from the view model, and other buttons read
            // the local flags, which is why every path updates both copies.
            LoginButton(
                text = loginButton.text,
                anatomy = FenixButtonAnatomy.LeftIcon,
                endIcon = painterResource(loginButton.icon),
                isEnabled = if (isOnboardingButtonVisible) viewModel.isEnabled.value else enabled.value,
                isLoading = if (isOnboardingButtonVisible) viewModel.isLoading.value else loading.value,
                onClick = {
                    val buttonOriginKey = "IRL_$origin"
                    viewModel.setLoading(true)
                    viewModel.setEnabled(false)
                    loading.value = true
                    enabled.value = false
                    viewModel.trackLoginProvider(loginButton.type, origin)
                    compliance.launch(ComplianceRequest(buttonOriginKey))
                }
            )
        }
    }

}
