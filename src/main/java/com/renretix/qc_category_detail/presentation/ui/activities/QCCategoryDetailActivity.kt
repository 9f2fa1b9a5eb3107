/*
 * Hosts the category detail screen. It styles the status bar, registers interaction and lazy-load
 * handlers with the injected services, reads a DeeplinkInitializationData extra and initializes
 * the view model with it. It then renders Compose content inside a bottom-sheet-capable NavHost
 * that has a detail route and a bottom sheet route. Navigation events from the view model are
 * collected and either resolved as deeplinks or shown as the bottom sheet. The impression tracker
 * is attached in onCreate and detached in onDestroy.
 */
package com.renretix.qc_category_detail.presentation.ui.activities

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import bottomsheets.rememberBottomSheetNavigator
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.impressions.ImpressionTracker
import com.renretix.impressions.LocalImpressionTracker
import com.renretix.qc_category_detail.presentation.screen_interactions.AlchemistComponentActionRegister
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree.SeeAllCategoriesBottomSheet
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.showContent
import com.renretix.qc_category_detail.presentation.ui.getLocalCategoryTreeComposition
import com.renretix.qc_category_detail.presentation.ui.uimodels.DeeplinkInitializationData
import com.renretix.qc_category_detail.presentation.ui.utils.alchemist.AlchemistRegistrar
import com.renretix.qc_category_detail.presentation.viewmodels.CategoryDetailInitData
import com.renretix.qc_category_detail.presentation.viewmodels.QCCategoryDetailViewModel
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.qc_navigation_utils.tools.BottomSheetLayout
import com.renretix.qc_navigation_utils.tools.bottomSheet
import dagger.hilt.android.AndroidEntryPoint
import deeplinks.DeeplinkSolver
import com.renretix.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigationevents.NavigationEvent

@AndroidEntryPoint
class QCCategoryDetailActivity : Hilt_QCCategoryDetailActivity() {

    companion object {
        /**
         * Key of the Parcelable extra read in onCreate; a caller must store a
         * DeeplinkInitializationData under it for the view model to be initialized.
         */
        private const val EXTRA_UI_DATA = "EXTRA_UI_DATA"
    }

    /**
     * Obtained lazily from the activity's ViewModelStore, so the same instance survives
     * configuration changes while onCreate runs again.
     */
    internal val viewModel: QCCategoryDetailViewModel by viewModels()

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Inject
    lateinit var deeplinkSolver: DeeplinkSolver

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var navigationResolver: NavigationResolver

    private val impressionTracker = ImpressionTracker(0)
    /**
     * Lazy because field initializers run in the constructor, before Hilt injects
     * interactionRegister; reading the lateinit there would throw. The first access in onCreate
     * comes after injection.
     */
    private val lazyComponentActionRegister by lazy { AlchemistComponentActionRegister(interactionRegister) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backgroundColor = ContextCompat.getColor(this, R.color.fenix_white)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

        // Dark status bar icons, since the bar is tinted with the white background color below.
        windowInsetsController.isAppearanceLightStatusBars = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Alpha 127 of 255 is about 49.8%, so the white bar is half transparent on API 30 and
            // above.
            val backgroundColorWithAlpha = ColorUtils.setAlphaComponent(backgroundColor, 127) // 50%
            window.statusBarColor = backgroundColorWithAlpha
        } else {
            // Below API 30 the translucent flag is cleared so that statusBarColor takes effect,
            // and the color is set fully opaque.
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = backgroundColor
        }

        // Runs before setContent, so these registrations exist before the first composition can
        // trigger interactions.
        AlchemistRegistrar.register(interactionRegister, deeplinkSolver, viewModel.errorReporter, this)
        // Each lazy component load reported through the register is forwarded to the view model.
        lazyComponentActionRegister.registerLazyComponentInteraction { viewModel.onLazyComponentLoaded(it) }
        // Paired with detach in onDestroy.
        impressionTracker.attach(this)

        // On API 33 and above the typed getter is used; older versions read an untyped Parcelable.
        // Either way, missing extras, a missing key or a different type yield null through the
        // safe cast.
        val uiData = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(EXTRA_UI_DATA, DeeplinkInitializationData::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<Parcelable>(EXTRA_UI_DATA)
        } as? DeeplinkInitializationData

        // When uiData is null, initialize is not called at all.
        uiData?.let {
            viewModel.initialize(
                CategoryDetailInitData(
                    vendorId = it.vendorId,
                    categoryId = it.categoryId,
                    uiExtras = it.extras
                )
            )
        }

        // Pops the navigation back stack; when only the start destination remains or nothing can
        // be popped, the back press is handed to the dispatcher, closing the activity.
        fun onBackClick(navController: NavHostController, backDispatcher: OnBackPressedDispatcherOwner?) {
            if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
                backDispatcher?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        setContent {
            // The navigator is handed to the nav controller so that routes declared with
            // bottomSheet are shown as sheets by BottomSheetLayout.
            val navigator = rememberBottomSheetNavigator()
            val navController = rememberNavController(navigator)
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current

            FenixTheme {
                // Supplies the trigger, dictionary, category tree, product card state holder and
                // impression tracker to every composable below, both destinations included.
                CompositionLocalProvider(
                    getLocalInteractionTrigger() provides interactionTrigger,
                    getLocalComponentComposeDictionary() provides componentDictionary,
                    getLocalCategoryTreeComposition() provides viewModel.categoryTree,
                    getLocalProductCardStateHolder() provides viewModel.productCardStateHolder,
                    LocalImpressionTracker provides impressionTracker
                ) {
                    navigationResolver.bind(this, navController, onBackPressedDispatcher)
                    BottomSheetLayout(bottomSheetNavigator = navigator) {
                        NavHost(
                            navController = navController,
                            startDestination = "detail"
                        ) {
                            // "detail" is the start destination, so onBackClick leaves it in place
                            // and hands back to the dispatcher.
                            composable(route = "detail") {
                                showContent(
                                    viewModel,
                                    onBackClicked = { onBackClick(navController, backDispatcher) },
                                )
                            }
                            // Reached only through OpenBottomSheet, which pushes it above
                            // "detail"; its back click therefore finds a previous entry and pops
                            // back to the detail screen.
                            bottomSheet(route = "bottom_sheet") {
                                SeeAllCategoriesBottomSheet(
                                    onBackClicked = { onBackClick(navController, backDispatcher) }
                                )
                            }
                        }
                    }
                }
            }
            LaunchedEffect(Unit) {
                // The collector runs in the activity's lifecycleScope rather than in the effect's
                // scope, so it is cancelled when the activity is destroyed and not when this
                // composition leaves.
                lifecycleScope.launch {
                    viewModel.navigationState.collect { navigationEvent ->
                        when (navigationEvent) {
                            is NavigationEvent.Deeplink -> deeplinkSolver.resolve(this@QCCategoryDetailActivity, navigationEvent.deeplink)
                            // Each OpenBottomSheet event pushes another "bottom_sheet" entry;
                            // navigate is called without any single-top option.
                            NavigationEvent.OpenBottomSheet -> navController.navigate("bottom_sheet")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy, undoing the attach made in onCreate.
        impressionTracker.detach()
        super.onDestroy()
    }
}
