/*
 * Connects a HomeViewModel's state flow to LandingEventCollector from inside composition. It
 * registers a provider-login launcher whose completion calls the view model, then starts
 * collecting the state flow once.
 */
package com.renretix.irl.views.landing.ui.state

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import activityresults.LauncherResult
import com.renretix.irl.views.landing.ui.home.HomeViewModel
import providerlogin.ProviderLoginContract
import providerlogin.ProviderLoginInput

@Composable
fun LandingStateHandler(
    viewModel: HomeViewModel,
) {
    val context: Context = LocalContext.current
    val launcher: ManagedActivityResultLauncher<ProviderLoginInput, LauncherResult<Unit>> = rememberLauncherForActivityResult(
        ProviderLoginContract()
    ) {
        // Runs on any activity result, because the LauncherResult argument is never inspected.
        viewModel.onLoginSuccess()
    }
    // The constant key starts the effect once when this composable enters composition and cancels
    // the collection when it leaves.
    LaunchedEffect(key1 = true) {
        viewModel.state.collect(LandingEventCollector(context, launcher))
    }
}
