/*
 * Hosts the landing home screen in a Compose navigation graph and passes each route emitted by the
 * injected NavigationManager to the nav controller. Google sign-in is driven by HomeViewModel's
 * isGoogleButton LiveData: when it turns true, the launcher registered in onStart is launched, and
 * its result goes to LoginResultCallback. Intent extras supply the origin and compulsory flag for
 * the home screen, and back presses go to LandingBackPressedCallback.
 */
package com.renretix.irl.views.landing.ui.oldLanding

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.renretix.authentication_management.services.providers.models.LoginProvider
import com.renretix.authentication_management.services.providers.thirdparties.google.contract.GoogleSignInContract
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.irl.views.landing.ui.oldLanding.home.HomeViewModel
import com.renretix.irl.views.landing.ui.oldLanding.home.LandingHomeScreen
import com.renretix.irl.views.navigation.NavigationBuilders
import com.renretix.performance.PerformanceSteps
import com.renretix.performance.storytracker.StoryEvents
import com.renretix.performance.storytracker.WorkflowTracker

import dagger.hilt.android.AndroidEntryPoint
import externalnavigation.ExternalNavigation
import javax.inject.Inject
import loginproviders.LoginProviderFactory
import navigation.LandingDestinations
import navigation.NavigationManager

/**
 * LandingActivity hosts the landing navigation graph and navigates
 * to every destination emitted by [NavigationManager].
 */
@AndroidEntryPoint
class LandingActivity : BaseLandingActivity(), StoryEvents {
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Stays null until onStart finds a Google contract, and while it is null a true isGoogleButton
     * value launches nothing.
     */
    private var gLauncher: ActivityResultLauncher<Unit>? = null

    companion object {
        private const val EXTRA_IS_COMPULSORY_KEY = "is_compulsory"
        private const val EXTRA_ORIGIN_KEY = "origin"
        private const val NO_TOKEN_ERROR = "Token not found"
    }

    @Inject
    lateinit var externalNavigation: ExternalNavigation

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var loginProviderFactory: LoginProviderFactory

    @Composable
    private fun NavigationListener(navController: NavHostController) {
        // Runs on every recomposition of this listener, not only once.
        prepareNavigation()
        // Keyed on the commands flow, so collection restarts only if that key changes between
        // recompositions.
        LaunchedEffect(navigationManager.commands()) {
            navigationManager.commands().collect { navController.navigate(it.route()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any window or content setup.
        onPreCreate()
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Each true value starts Google sign-in again, and false values are ignored.
        viewModel.isGoogleButton.observe(this) {
            if (it) {
                gLauncher?.launch(Unit)
            }
        }
        setContent {
            FenixTheme {
                val navController = rememberNavController()
                NavigationListener(navController)
                AnimatedNavHost(navController, LandingDestinations.home().route()) {
                    NavigationBuilders.animatedComposable(this, LandingDestinations.home()) {
                        // A missing extras bundle gives a null origin and a false compulsory flag.
                        LandingHomeScreen(viewModel, intent.extras?.getString(EXTRA_ORIGIN_KEY), intent.extras?.getBoolean(EXTRA_IS_COMPULSORY_KEY) ?: false, externalNavigation)
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, LandingBackPressedCallback(this))
    }

    override fun onStart() {
        super.onStart()
        val provider = LoginProvider.GOOGLE
        // Prevents a later onStart from registering a second launcher. If there is no provider or
        // its contract is not a GoogleSignInContract, nothing is registered, and the next onStart
        // tries again.
        if (gLauncher == null) {
            (loginProviderFactory.getProvider(provider)?.contract() as? GoogleSignInContract)?.let { contract ->
                gLauncher = registerForActivityResult(contract, LoginResultCallback(this, provider))
            }
        }
    }

    /**
     * Performance tracking for this activity uses the default step.
     */
    override fun getTrackerBuilder(): WorkflowTracker.Step {
        return PerformanceSteps.defaultStep()
    }
}
