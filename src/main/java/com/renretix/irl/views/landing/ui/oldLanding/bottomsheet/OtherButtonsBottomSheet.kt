/*
 * Renders a vertical list of alternative login buttons from the view model's otherButtons flow and
 * redraws when that list changes. Each row first looks up its button state by provider. Once it
 * has that state, the row sets up a provider login launcher and a compliance launcher. Tapping the
 * button records tracking and opens the compliance screen. An approved result runs the button's
 * onApproved and dismisses the scaffold, while login results go back to the view model as a login
 * or a failure.
 */
package com.renretix.irl.views.landing.ui.oldLanding.bottomsheet

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.collectAsState
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.irl.views.components.button.bottomsheet.BottomSheetButton
import com.renretix.irl.views.landing.ui.oldLanding.home.HomeViewModel
import compliance.ComplianceContract
import compliancemodel.ComplianceRequest
import kotlinx.coroutines.launch
import loginbutton.LoginButtonState

@Composable
fun ButtonsContainerOld(viewModel: HomeViewModel, origin: String, fenixScaffoldState: ScaffoldState) {

    val buttons by viewModel.otherButtons.collectAsState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = getFenixSizingTheme().spacing06,
                bottom = getFenixSizingTheme().spacingLayoutXlarge,
            )
    ) {
        items(buttons) { button ->
            val coroutineScope = rememberCoroutineScope()

            val focusManager: FocusManager = LocalFocusManager.current

            // Starts as null, so the row draws nothing until the lookup below completes.
            var loginButtonState by remember { mutableStateOf<LoginButtonState?>(null) }

            // Keyed on provider, so the lookup reruns only when this row's provider changes, not
            // on every recomposition.
            LaunchedEffect(button.provider) {
                loginButtonState = viewModel.getHomeButton(button.provider)
            }

            // Copied into a local val because a delegated var cannot be smart-cast after the null
            // check.
            val loginButton = loginButtonState
            if (loginButton != null) {
                // Registered only after the state resolves, so rows still waiting on their lookup
                // have no compliance launcher.
                val launcher = rememberLauncherForActivityResult(
                    contract = ComplianceContract(),
                    onResult = { approved ->
                        if (approved) {
                            loginButton.onApproved()
                            // The dismissal runs in this row's composition-bound coroutine scope,
                            // since the result callback is not a coroutine.
                            coroutineScope.launch {
                                fenixScaffoldState.dismiss(focusManager, true)
                            }
                        }
                    }
                )
                // Forwards the provider's response string, with both remaining login arguments
                // passed as null.
                val onSuccess: (String) -> Unit = { response ->
                    viewModel.login(loginButton.providerId, response, null, null)
                }
                val onFailure: (String) -> Unit = {
                    viewModel.onLoginLauncherFailed(loginButton.providerId)
                }
                loginButton.LoginLauncher(origin, onSuccess, onFailure)

                // Tracking is recorded on every tap, before compliance approval is known.
                BottomSheetButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = loginButton.text,
                    onClick = {
                        viewModel.trackLoginProvider(loginButton.providerId, origin)
                        launcher.launch(ComplianceRequest(origin))

                    }
                )
            }
        }
    }
}
