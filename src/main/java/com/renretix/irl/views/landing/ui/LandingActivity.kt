/*
 * Shows a themed, animated navigation host whose single start destination renders the landing home
 * screen, configured from the launching intent's extras and injected dependencies. Inside the
 * composition it collects the navigation manager's flow, and NavigationEmitter turns each emitted
 * route into a navigate call on the remembered controller. A back-press callback is registered
 * after the content is set.
 */
package com.renretix.irl.views.landing.ui

import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.irl.views.landing.ui.home.HomeViewModel
import com.renretix.irl.views.landing.ui.home.LandingHomeScreen
import com.renretix.irl.views.navigation.NavigationGraph
import externalnavigation.ExternalNavigation
import irlnavigation.NavigationManager
import irlnavigation.NavigationSchemes
import javax.inject.Inject

@Suppress("MagicNumber")
class LandingActivity : BaseLandingActivity() {

    companion object {
        /**
         * Intent extra keys read in onCreate when building the home screen.
         */
        private const val EXTRA_IS_COMPULSORY_KEY = "is_compulsory"
        private const val EXTRA_ORIGIN_KEY = "origin"
    }

    @Inject
    lateinit var externalNavigation: ExternalNavigation

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * The view model is scoped to this activity, so it outlives configuration changes and
     * recomposition.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Forwards every route emitted by the navigation manager to the given controller.
     */
    @Composable
    private fun NavigationListener(navController: NavHostController) {
        // The flow is the effect key, so collection restarts if a different flow is returned, and
        // it is cancelled when this composable leaves composition.
        LaunchedEffect(navigationManager.navigationFlow()) {
            navigationManager.navigationFlow().collect(NavigationEmitter(navController))
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // The window resizes when the soft keyboard opens, so input fields stay visible.
        window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        setContent {
            FenixTheme {
                // The same controller must reach both the listener and the host, or emitted routes
                // would act on a graph that is not shown.
                val navController = rememberNavController()
                NavigationListener(navController)
                AnimatedNavHost(
                    navController = navController,
                    startDestination = NavigationSchemes.startScheme().route(),
                ) {
                    // This screen is registered under the same scheme used as the start
                    // destination, so the host's first route resolves to it.
                    NavigationGraph.addScreen(
                        this,
                        NavigationSchemes.startScheme(),
                    ) {
                        // If the extras are missing, origin is null and isCompulsory falls back to
                        // false.
                        LandingHomeScreen(
                            viewModel = viewModel,
                            origin = intent.extras?.getString(EXTRA_ORIGIN_KEY),
                            isCompulsory = intent.extras?.getBoolean(EXTRA_IS_COMPULSORY_KEY) ?: false,
                            externalNavigation = externalNavigation,
                        )
                    }
                }
            }
        }
        with(onBackPressedDispatcher) {
            // The activity is passed as lifecycle owner, so the callback is active only while the
            // activity is started.
            addCallback(this@LandingActivity, BackPressCallback(activity = this@LandingActivity))
        }
    }
}
