package com.renretix.navigation_menu.views.features.menu.ui.state

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.navigation_menu.views.features.menu.ui.ProfileMenuViewModel

/**
 * Carries out the view model's states on the screen: a tapped item's link goes to the app's router, errors
 * and the logout-all message show in [snackbarHost] (when the host gives one).
 */
@Composable
fun MenuStateHandler(viewModel: ProfileMenuViewModel, snackbarHost: FenixSnackbarHostState?) {
    val activity = LocalContext.current as? Activity
    LaunchedEffect(viewModel) {
        viewModel.state.collect { state ->
            when (state) {
                is MenuState.ItemClicked -> viewModel.getDeeplinkRouter().resolveDeeplink(activity, state.link, false)
                is MenuState.Error -> snackbarHost?.showSnackbar(state.message, state = SnackBarStyle.State.error) {}
                is MenuState.LoggedOut -> snackbarHost?.showSnackbar(state.message, state = SnackBarStyle.State.positive) {}
                MenuState.LogoutSuccess -> Unit
            }
        }
    }
}
