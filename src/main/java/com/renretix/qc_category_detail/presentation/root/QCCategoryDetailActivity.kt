/*
 * Hosts the category detail screen in Compose after the app initializer check passes; otherwise it
 * restarts the app from SplashActivity. When that check passes, onCreate sets edge-to-edge bars,
 * attaches an impression tracker, feeds intent extras to the view model and sets content.
 * RenderNavigation builds a nav controller backed by a bottom sheet navigator, hands it to the
 * injected NavigationResolver, and shows a NavHost starting at CATEGORY_DETAIL. onDestroy repeats
 * the initializer check before detaching the tracker.
 */
package com.renretix.qc_category_detail.presentation.root

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.compose.material.ExperimentalMaterialApi
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.qc_navigation_utils.tools.BottomSheetLayout
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject

open class QCCategoryDetailActivity : Hilt_QCCategoryDetailActivity() {
    @Inject
    lateinit var viewModelFactory: QcCategoryDetailViewModelFactory

    /**
     * Created lazily on first access, which only happens after super.onCreate, so the injected
     * factory is already set.
     */
    internal val viewModel: QcCategoryDetailViewModel by viewModels { viewModelFactory }
    /**
     * Attached in onCreate and detached in onDestroy, only on the path past the initializer check.
     */
    private val impressionTracker: ImpressionTracker = ImpressionTracker(0)

    @Inject
    lateinit var navigationResolver: NavigationResolver

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun RenderNavigation() {
        val bottomSheetNavigator: BottomSheetNavigator = rememberBottomSheetNavigator()
        // Backing the controller with the bottom sheet navigator lets graph destinations open as
        // sheets; the same navigator goes to BottomSheetLayout and the graph.
        val localNavController = rememberNavController(bottomSheetNavigator)

        navigationResolver.resolve(
            ctx = this,
            localNavController = localNavController,
            onBackPressedDispatcher = onBackPressedDispatcher,
        )

        BottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
        ) {
            NavHost(
                navController = localNavController,
                startDestination = "CATEGORY_DETAIL",
                builder = {
                    categoryDetailGraph(
                        composeActivity = this@QCCategoryDetailActivity,
                        bottomSheetNavigator = bottomSheetNavigator
                    )
                }
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val initializer = AppInitializer
        // While initialization is still running, this screen is not built at all.
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
            // super.onCreate is still required here, even though the activity finishes at once.
            super.onCreate(savedInstanceState)
            // The shared flag lets only the first activity on this path launch the splash, so
            // concurrent launches do not stack restarts.
            if (!initializer.isRedirectingToSplash) {
                initializer.isRedirectingToSplash = true
                val restartIntent = Intent(this, SplashActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK makes the splash the root of a fresh task, dropping
                    // this activity's stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(restartIntent)
                finishAndRemoveTask()
            }
            // Returns before the tracker, view model and content are set up.
            return
        }
        // Bars are adjusted before super.onCreate and before any content is set.
        adjustSystemBars()
        super.onCreate(savedInstanceState)

        impressionTracker.attach(this)

        // Missing extras fall back to -1 for the vendor and "NOT_FOUND" for the category, while
        // others may stay null.
        val vendorId = intent.getLongExtra(EXTRA_VENDOR_ID, -1)
        val categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID) ?: "NOT_FOUND"
        val others = intent.getStringExtra(EXTRA_OTHERS)

        viewModel.initialize(InitializationData(vendorId, categoryId, others))

        setContent {
            FenixTheme {
                RenderNavigation()
            }
        }
    }

    override fun onDestroy() {
        val initializer = AppInitializer
        // Matches the early return in onCreate, where the tracker was never attached.
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        impressionTracker.detach()
        super.onDestroy()
    }

    private fun adjustSystemBars() {
        enableEdgeToEdge()
        // The insets controller picks its implementation for the running API level; dark status bar
        // icons, applied only after edge-to-edge has been enabled above.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    companion object {
        private const val EXTRA_VENDOR_ID: String = "EXTRA_VENDOR_ID"
        private const val EXTRA_CATEGORY_ID: String = "EXTRA_CATEGORY_ID"
        private const val EXTRA_OTHERS: String = "EXTRA_OTHERS"
    }
}
