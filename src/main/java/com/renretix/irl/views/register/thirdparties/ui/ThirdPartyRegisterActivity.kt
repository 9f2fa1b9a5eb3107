/*
 * Hosts the third-party registration flow in Compose. It sets keyboard resize mode, then builds an
 * animated navigation host whose start and only declared route is the data-register screen. That
 * screen receives the origin and names read from the launching intent's extras. A separate
 * listener collects destinations from the injected NavigationManager and navigates the same
 * controller to each emitted route. Hilt injects the manager during super.onCreate, so that call
 * must stay ahead of setContent.
 */
package com.renretix.irl.views.register.thirdparties.ui

import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.irl.views.navigation.ComposableNavigation
import com.renretix.irl.views.register.thirdparties.ui.social.DataRegisterScreen
import com.renretix.irl.views.register.thirdparties.ui.social.DataRegisterViewModel
import com.renretix.phone_validation.view.validateCode.ui.rememberNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import registernavigation.NavigationManager
import registernavigation.ThirdPartyRegisterRoutes
import stringutils.textOrEmpty

@AndroidEntryPoint
class ThirdPartyRegisterActivity : BaseRegisterActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resizing the window when the soft keyboard opens keeps the focused input fields visible
        // above it.
        window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        setContent {
            FenixTheme {
                val navController = rememberNavigationController()

                // Uses the same controller as the host below, so emitted routes navigate within
                // this graph.
                NavigationListener(navController = navController)

                AnimatedNavHost(
                    navController = navController,
                    startDestination = ThirdPartyRegisterRoutes.dataRegister().route,
                ) {
                    with(ComposableNavigation) {
                        animatedComposable(ThirdPartyRegisterRoutes.dataRegister()) {
                            val viewModel = hiltViewModel<DataRegisterViewModel>()
                            // If the extras bundle or a name key is missing, the elvis operator
                            // turns that name into an empty string. The origin value is passed
                            // through textOrEmpty instead.
                            DataRegisterScreen(
                                viewModel = viewModel,
                                origin = intent.extras?.getString(EXTRA_ORIGIN_KEY).textOrEmpty(),
                                firstName = intent.extras?.getString(EXTRA_FIRST_NAME_KEY) ?: "",
                                lastName = intent.extras?.getString(EXTRA_LAST_NAME_KEY) ?: "",
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun NavigationListener(navController: NavHostController) {
        // The key and the collected flow come from two separate calls. If destinations() returns a
        // new flow on each call, every recomposition of this listener cancels and restarts
        // collection.
        LaunchedEffect(navigationManager.destinations()) {
            navigationManager.destinations()
                .collect {
                    // Each destination is navigated to by its route string with no popUpTo or
                    // singleTop option, so repeated emissions push repeated entries.
                    navController.navigate(it.route)
                }
        }
    }

    public companion object {
        /**
         * Intent extra keys read for the start screen. All three are optional.
         */
        private const val EXTRA_ORIGIN_KEY = "origin"
        private const val EXTRA_FIRST_NAME_KEY = "first_name"
        private const val EXTRA_LAST_NAME_KEY = "last_name"
    }
}
