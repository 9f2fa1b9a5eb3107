/*
 * Shows the reorder flow as a bottom sheet in its own activity, or sends the user to the splash
 * screen while app initialization is still running. On the normal path, onCreate records the init
 * moment, collects navigation events from the view model while the activity is at least STARTED,
 * initializes the view model from the launching intent, and sets the Compose content. ReOrderGraph
 * hosts one destination in a bottom-sheet navigator and watches the sheet's visibility. When the
 * sheet hides after its first state, it sends the close tracking events, dismisses the product
 * state holder and finishes the activity. The view model is the shared source of screen and
 * navigation state for both parts.
 */
package com.renretix.qc_vertical_home.presentation.ui.activities

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.qc_navigation_utils.tools.BottomSheetLayout
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.qc_vertical_home.presentation.ui.uimodels.ReorderInitializationData
import com.renretix.qc_vertical_home.presentation.ui.compose.reorder.reOrderBottomSheetDestination
import com.renretix.qc_vertical_home.presentation.ui.utils.alchemist.trackInitMoment
import com.renretix.qc_vertical_home.presentation.ui.utils.alchemist.TrackingEventFilter
import com.renretix.qc_vertical_home.presentation.ui.utils.alchemist.triggerTrackingEvent
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderViewModelFactory
import com.renretix.qc_vertical_home.presentation.navigation.NavigationState
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderViewModel
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderUiState

import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class ReorderBottomSheetActivity : Hilt_ReorderBottomSheetActivity() {

    /**
     * The injected fields are filled by the Hilt-generated base class during super.onCreate, so
     * nothing may read them before that call.
     */
    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var deeplinkHandler: DeeplinkRouter

    @Inject
    lateinit var navigationResolver: NavigationResolver

    @Inject
    lateinit var navigationTrigger: NavigationTrigger

    @Inject
    lateinit var viewModelFactory: ReOrderViewModelFactory

    /**
     * The delegate is lazy, so viewModelFactory is read only on first access, which happens after
     * injection.
     */
    internal val viewModel: ReOrderViewModel by viewModels { viewModelFactory }

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun ReOrderGraph() {
        // The sheet starts hidden and skips the half-expanded stop, so it only moves between
        // hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // The navigator is keyed on the sheet state, so recomposition reuses the same instance and
        // the visibility effect below is not restarted.
        val engine = remember(sheetState) { BottomSheetNavigator(sheetState) }
        val navController = rememberNavController(engine)
        val alchemistTrigger = LocalInteractionTrigger.current

        // This runs on every composition of ReOrderGraph and hands the resolver this activity, the
        // controller and the back dispatcher.
        navigationResolver.setUp(
            context = this@ReorderBottomSheetActivity,
            navController = navController,
            onBackPressedDispatcher = this@ReorderBottomSheetActivity.onBackPressedDispatcher,
        )

        BottomSheetLayout(
            bottomSheetNavigator = engine,
        ) {
            NavHost(
                navController = navController,
                startDestination = "REORDER_BOTTOM_SHEET",
            ) {
                reOrderBottomSheetDestination(engine, this@ReorderBottomSheetActivity)
            }
        }

        // snapshotFlow turns the Compose visibility read into a flow, and distinctUntilChanged
        // keeps repeated values out, so each emission is a real show or hide change.
        LaunchedEffect(engine) {
            // The first emission is the initial sheet state; only later changes are handled.
            snapshotFlow { sheetState.isVisible }
                .distinctUntilChanged()
                .drop(1)
                .collect { isVisible ->
                    if (!isVisible) {
                        // Only a Success state carries tracking events. In any other state nothing
                        // is tracked, but the sheet is still dismissed and the activity finished.
                        val loadedState = viewModel.screenState.value as? ReOrderUiState.Success
                        if (loadedState != null) {
                            // If trackingEvents is null, closedEvents is null and no event is
                            // sent.
                            val closedEvents = loadedState.content.trackingEvents?.let { events ->
                                TrackingEventFilter.filter("updated", "reorder_summary_closed", events)
                            }
                            closedEvents?.forEach { event ->
                                triggerTrackingEvent(alchemistTrigger, event.eventName, event.properties)
                            }
                        }
                        // The holder is dismissed before finish so its state is reset while the
                        // activity is still alive.
                        viewModel.reOrderProductScreenStateHolder.dismiss()
                        finish()
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val peyaAppInitializer = AppInitializer

        // If the initializer is enabled and reports that it is still initializing, no UI or
        // tracking is set up in this activity.
        if (peyaAppInitializer.isEnabled() && peyaAppInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            // The shared flag lets only the first activity created during initialization start the
            // splash screen.
            if (!peyaAppInitializer.isRedirectingToSplash) {
                peyaAppInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes the existing task, so the splash
                // screen becomes the root of a fresh task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAndRemoveTask()
            }
        } else {
            super.onCreate(savedInstanceState)
            trackInitMoment(
                interactionRegister,
                deeplinkHandler,
                this,
                { viewModel.screenState.value },
            )

            lifecycleScope.launch {
                // Collection stops when the activity drops below STARTED and restarts when it
                // returns, so navigation does not run in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.navigationState.collect { event ->
                        when (event) {
                            is NavigationState.NavigateTo -> {
                                // A blank deeplink is ignored rather than passed to the trigger.
                                if (event.deeplink.isNotBlank()) {
                                    navigationTrigger.navigate(event.deeplink, true)
                                }
                            }

                            is NavigationState.Back -> {
                                onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                // If the intent has no EXTRA_UI_DATA, the view model is initialized with a default
                // ReorderInitializationData.
                val uiData by lazy { intent.getParcelableExtra<ReorderInitializationData>(EXTRA_UI_DATA) }
                viewModel.initialize(uiData ?: ReorderInitializationData())
            }

            this.setContent {
                FenixTheme {
                    // This makes LocalInteractionTrigger.current inside ReOrderGraph return the
                    // injected trigger used for the close events.
                    CompositionLocalProvider(LocalInteractionTrigger provides interactionTrigger) {
                        ReOrderGraph()
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_UI_DATA = "EXTRA_UI_DATA"
    }
}
