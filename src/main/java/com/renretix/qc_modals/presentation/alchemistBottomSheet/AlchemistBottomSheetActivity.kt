package com.renretix.qc_modals.presentation.alchemistBottomSheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.fenix_bdui.v2.FenixEntries
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.qc_modals.presentation.alchemistBottomSheet.nav.alchemistBottomSheet
import com.renretix.qc_modals.presentation.alchemistBottomSheet.nav.alchemistBottomSheetRoute
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.qc_navigation_utils.tools.BottomSheetLayout
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

/**
 * Hosts the alchemist sheet over the screen that opens it: a sheet navigation graph whose one sheet is the alchemist
 * destination, opened with the intent's screen, place, shop and title; when the sheet closes, the activity finishes.
 */
class AlchemistBottomSheetActivity : ComponentActivity() {
    private val interactionRegister = InteractionRegister()
    private val componentDictionary = ComponentComposeDictionary(FenixEntries.values().asList())
    private val navigationTrigger = NavigationTrigger()
    private val navigationResolver = NavigationResolver(navigationTrigger)
    private val viewModelFactory by lazy {
        AlchemistViewModelFactory(interactionRegister, componentDictionary, navigationTrigger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = alchemistBottomSheetRoute(
            screenId = intent.getStringExtra(ARG_SCREEN_ID).orEmpty(),
            latitude = intent.getDoubleExtra(ARG_LATITUDE, 0.0),
            longitude = intent.getDoubleExtra(ARG_LONGITUDE, 0.0),
            vendorId = intent.getLongExtra(ARG_VENDOR_ID, -1L),
            title = intent.getStringExtra(ARG_TITLE).orEmpty(),
            showHandlerArrow = intent.getBooleanExtra(ARG_SHOW_HANDLER_ARROW, false),
        )
        setContent {
            FenixTheme {
                RenderNavigation(route)
            }
        }
    }

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    @Composable
    private fun RenderNavigation(sheetRoute: String) {
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        val navController = rememberNavController(bottomSheetNavigator)
        navigationResolver.resolve(this, navController, onBackPressedDispatcher)
        BottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
            NavHost(navController = navController, startDestination = HOST) {
                composable(HOST) {}
                alchemistBottomSheet(bottomSheetNavigator, interactionRegister, componentDictionary, viewModelFactory)
            }
        }
        LaunchedEffect(navController) {
            if (navController.currentDestination?.route == HOST) navController.navigate(sheetRoute)
            // Back on the host once the sheet is closed (its close button, back, or a tap outside it): nothing is left to show.
            navController.currentBackStackEntryFlow.drop(1).first { it.destination.route == HOST }
            finish()
        }
    }

    companion object {
        private const val HOST = "host"

        /** Opens the alchemist sheet of [screenId] at the user's place, for [vendorId]'s cart, titled [title]. */
        fun intent(
            context: Context,
            screenId: String,
            latitude: Double,
            longitude: Double,
            vendorId: Long,
            title: String,
            showHandlerArrow: Boolean = false,
        ): Intent = Intent(context, AlchemistBottomSheetActivity::class.java)
            .putExtra(ARG_SCREEN_ID, screenId)
            .putExtra(ARG_LATITUDE, latitude)
            .putExtra(ARG_LONGITUDE, longitude)
            .putExtra(ARG_VENDOR_ID, vendorId)
            .putExtra(ARG_TITLE, title)
            .putExtra(ARG_SHOW_HANDLER_ARROW, showHandlerArrow)
    }
}
