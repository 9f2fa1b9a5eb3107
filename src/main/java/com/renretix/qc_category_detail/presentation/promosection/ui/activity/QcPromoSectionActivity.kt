/*
 * Shows the promo section screen for a vendor. If the app is still initializing, it instead sends
 * the user to the splash screen and closes its own task. On a normal start it reads a
 * PromoSectionInitializationData parcel from the launching intent and passes it to the view model.
 * It then renders a Compose navigation host, with a bottom sheet navigator, whose start
 * destination is the promo section graph. The impression tracker is attached after super.onCreate
 * and released in onDestroy, both only on the normal path, so the two stay paired.
 */
package com.renretix.qc_category_detail.presentation.promosection.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.qc_navigation_utils.tools.BottomSheetLayout
import com.renretix.qc_category_detail.presentation.promosection.ui.screens.promoSectionGraph
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.qc_category_detail.presentation.promosection.ui.uimodels.PromoSectionInitializationData
import com.renretix.qc_category_detail.presentation.promosection.viewmodels.PromoSectionViewModel
import com.renretix.qc_category_detail.presentation.promosection.viewmodels.PromoSectionViewModelFactory
import com.renretix.qc_category_detail.presentation.redesign.ui.activity.RedesignActivityHelper
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject

internal class QcPromoSectionActivity : Hilt_QcPromoSectionActivity() {

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var navigationResolver: NavigationResolver

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    private var scaffoldState: FenixScaffoldState? = null

    @Inject
    lateinit var viewModelFactory: PromoSectionViewModelFactory

    @VisibleForTesting
    val viewModel: PromoSectionViewModel by viewModels { viewModelFactory }

    /**
     * Attached to the current Activity lifecycle directly.
     */
    private val impressionTracker = ImpressionTracker(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both checks must hold to take the redirect path. super.onCreate is still called first
        // because an Activity must call it even when it is about to finish.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            // The shared flag lets only the first activity that reaches this path launch the
            // splash screen; any later one skips the launch and sets no content.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                val splashScreen = Intent(this, SplashActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK clears the existing task, so the splash
                    // screen starts in a fresh one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(splashScreen)
                finishAndRemoveTask()
            }
        } else {
            // Runs before super.onCreate, unlike the impression tracker, which is attached after
            // it.
            RedesignActivityHelper.attach(this)
            super.onCreate(savedInstanceState)
            impressionTracker.attach(this)
            // The value is computed on its first access in the next call and cached for
            // setContent. A missing extra throws IllegalArgumentException and the launch fails.
            val uiData = lazy {
                intent.getParcelableExtra<PromoSectionInitializationData>(EXTRA_UI_DATA)
                    ?: throw IllegalArgumentException("CategoryInitializationData not provided")
            }

            // The view model is initialized before any content is composed.
            viewModel.initialize(uiData.value)
            setContent {
                RenderContent(uiData.value)
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialNavigationApi::class, androidx.compose.material.ExperimentalMaterialApi::class)
    @VisibleForTesting
    @Composable
    internal fun RenderContent(uiData: PromoSectionInitializationData) {
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        val navController = rememberNavController(bottomSheetNavigator)

        // Hands the resolver the activity, the nav controller and the back dispatcher; this call
        // runs on every composition of this function.
        navigationResolver.resolve(this, navController, onBackPressedDispatcher)

        BottomSheetLayout(
            bottomSheetNavigator,
            Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }
        ) {
            // The start destination must be a route that promoSectionGraph registers, or NavHost
            // cannot build the graph.
            NavHost(
                navController = navController,
                startDestination = PROMO_SECTION_DESTINATION
            ) {
                promoSectionGraph(this@QcPromoSectionActivity, uiData)
            }
        }
    }

    override fun onDestroy() {
        // Mirrors onCreate: on the redirect path the tracker was never attached, so only the
        // normal path releases it.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
        } else {
            impressionTracker.release()
            super.onDestroy()
        }
    }

    companion object {
        /**
         * Route of the start destination passed to NavHost.
         */
        private const val PROMO_SECTION_DESTINATION = "PROMO_SECTION"

        /**
         * Intent extra key under which the launcher must store the initialization data.
         */
        private const val EXTRA_UI_DATA = "EXTRA_UI_DATA"
    }
}
