package com.renretix.qc_category_detail.presentation.root

import a6.e0_2
import a6.x1_2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renretix.fenix.foundations.theme.FenixTheme
import com.renretix.fenix.system.bottomsheet.navigation.BottomSheetNavigator
import com.renretix.fenix.system.bottomsheet.navigation.FenixModalBottomSheetLayout
import com.renretix.fenix.system.bottomsheet.navigation.rememberFenixBottomSheetNavigator
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import componentdictionary.ComponentDictionary
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject

class QCCategoryDetailActivity : Hilt_QCCategoryDetailActivity() {
    private val viewModel: QcCategoryDetailViewModel by viewModels()
    private val impressionTracker: ImpressionTracker = ImpressionTracker(0)

    @Inject
    lateinit var navigationResolver: NavigationResolver

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Composable
    fun RenderNavigation() {
        val bottomSheetNavigator: BottomSheetNavigator = rememberFenixBottomSheetNavigator()
        val localNavController = rememberNavController(bottomSheetNavigator)

        // Runs on every recomposition with this screen's nav controller and back dispatcher.
        navigationResolver.resolve(
            ctx = this,
            localNavController = localNavController,
            onBackPressedDispatcher = onBackPressedDispatcher,
        )

        FenixModalBottomSheetLayout(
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
        // While app initialization is still running, the screen is not built; the task restarts
        // from the splash screen instead.
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            // The flag ensures only the first such screen launches the splash; later ones just
            // return.
            if (!initializer.isRedirectingToSplash()) {
                initializer.setRedirectingToSplash(true)
                val restartIntent = Intent(this, SplashActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK drops the whole current task so the app starts
                    // fresh.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(restartIntent)
                finishAndRemoveTask()
            }
            return
        }
        // Edge-to-edge must be set before super.onCreate and setContent.
        adjustSystemBars()
        super.onCreate(savedInstanceState)

        impressionTracker.attach(this)

        // A missing vendor id becomes -1 and a missing category id becomes "NOT_FOUND"; neither is
        // rejected here.
        val vendorId = intent.getLongExtra(EXTRA_VENDOR_ID, -1)
        val categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID) ?: "NOT_FOUND"
        val others = intent.getStringExtra(EXTRA_OTHERS)

        viewModel.initialize(CategoryDetailParams(vendorId, categoryId, others))

        setContent {
            FenixTheme {
                RenderNavigation()
            }
        }
    }

    override fun onDestroy() {
        val initializer = AppInitializer
        // Mirrors onCreate: while initializing, the tracker was never attached, so it is not
        // detached.
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        impressionTracker.detach()
        super.onDestroy()
    }

    private fun adjustSystemBars() {
        enableEdgeToEdge()
        val systemBarsInsetsController = e0_2(window.decorView)
        // Picks the insets controller implementation for the running API level.
        val sdkInt = Build.VERSION.SDK_INT
        // Thresholds are checked from highest down, so each device takes the newest branch its API
        // level allows.
        val insetsControllerImpl = when {
            sdkInt >= 35 -> x1_2.f_2(window, systemBarsInsetsController)
            sdkInt >= 30 -> x1_2.d_2(window, systemBarsInsetsController)
            sdkInt >= 26 -> x1_2.c_2(window, systemBarsInsetsController)
            else -> x1_2.b_2(window, systemBarsInsetsController)
        }
        // Applied only after edge-to-edge has been enabled above.
        insetsControllerImpl.d(true)
    }

    companion object {
        private const val EXTRA_VENDOR_ID: String = "EXTRA_VENDOR_ID"
        private const val EXTRA_CATEGORY_ID: String = "EXTRA_CATEGORY_ID"
        private const val EXTRA_OTHERS: String = "EXTRA_OTHERS"
    }
}
