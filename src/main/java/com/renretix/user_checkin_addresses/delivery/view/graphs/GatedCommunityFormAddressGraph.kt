/*
 * Runs the gated-community address form as a two-destination Compose navigation graph: the form
 * screen and a country picker. The form view model's navigation flow drives it. An
 * OpenSelectionCountry event loads the country list into the selection view model and opens the
 * picker. The picker writes the chosen country into the previous back stack entry's saved state
 * and pops. When the form entry comes back into composition, it reads that value and passes it to
 * the form view model.
 */
package com.renretix.user_checkin_addresses.delivery.view.graphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.user_checkin_addresses.core.delivery.models.CountryItemModel
import com.renretix.user_checkin_addresses.core.delivery.screen.CountrySelectionScreen
import com.renretix.user_checkin_addresses.core.delivery.viewmodels.CountrySelectionViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.delivery.view.screens.GatedCommunityAdditionalAddressScreen
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseAddressFormViewModel
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import kotlinx.coroutines.flow.collectLatest

/**
 * The picker writes this key and the form reads it, so both sides must use the same string.
 * Otherwise the selection is dropped without any error.
 */
private const val BACK_STACK_COUNTRY_SELECTED = "country_selected"

@Composable
internal fun GatedCommunityFormAddressGraph(
    fragmentManager: FragmentManager,
    origins: AddressFormOrigins,
    navController: NavHostController = rememberNavController(),
    formViewModel: BaseAddressFormViewModel,
    saveAddressViewModel: SaveAddressViewModel,
    selectionViewModel: CountrySelectionViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    // The form is the start destination, so the picker can only be reached by the navigate call in
    // the effect below.
    NavHost(
        navController = navController,
        startDestination = GatedCommunityFormDestination.Form.route(),
        route = GatedCommunityFormDestination.Graph.route()
    ) {
        composable(GatedCommunityFormDestination.Form.route()) { backStackEntry ->
            GatedCommunityAdditionalAddressScreen(
                fragmentManager,
                origins,
                formViewModel,
                saveAddressViewModel,
                onBackPressed
            )
            // Keyed on Unit, so it runs each time the form entry enters composition, including the
            // return from the picker. If nothing is stored under the key, get yields null and the
            // form is left unchanged.
            LaunchedEffect(Unit) {
                backStackEntry.savedStateHandle.get<CountryItemModel>(
                    BACK_STACK_COUNTRY_SELECTED
                )?.let {
                    // Copies the picker's model field by field (code, name, flagUrl, phonePrefix)
                    // into the type the form view model takes.
                    formViewModel.setSelectedCountry(CountrySelectionItem(it.code, it.name, it.flagUrl, it.phonePrefix))
                }
            }
        }

        composable(GatedCommunityFormDestination.CountrySelection.route()) {
            // On a pick, the previous entry is the form entry that navigated here, and the country
            // goes into its saved state. If there is no previous entry, nothing is stored and the
            // picker only pops.
            CountrySelectionScreen(
                viewModel = selectionViewModel,
                countryItemClicked = { countryItemModel ->
                    // Closest entry below the current one that is not a nav graph
                    val previousBackStackEntry = navController.previousBackStackEntry
                    val savedData =
                        previousBackStackEntry?.savedStateHandle
                    savedData?.set(BACK_STACK_COUNTRY_SELECTED, countryItemModel)
                    navController.popBackStack()
                },
                onBackPressed = {
                    navController.popBackStack()
                },
            )
        }
    }

    // This collects for as long as the graph stays composed. Every navigation event other than
    // OpenSelectionCountry is ignored here.
    LaunchedEffect(Unit) {
        formViewModel.baseNavigation.collectLatest { baseFormAddressUiState ->
            when (baseFormAddressUiState) {
                is BaseFormAddressViewModel.NavigationEvent.OpenSelectionCountry -> {
                    // The list is assigned before navigating, so it is already in place when the
                    // picker first composes.
                    selectionViewModel.countries().value = baseFormAddressUiState.listOfCountry
                    navController.navigate(GatedCommunityFormDestination.CountrySelection.route())
                }

                else -> {}
            }
        }
    }
}

/** The address-form screens' content: the forms' graph, whose back tracks the form's close and finishes [activity]. */
@Composable
internal fun AddressFormGraphContent(
    activity: FragmentActivity,
    origins: AddressFormOrigins,
    formViewModel: BaseAddressFormViewModel,
    saveAddressViewModel: SaveAddressViewModel,
) {
    // Going back from the form first sends the BACK close tracking event and only then finishes
    // the activity.
    GatedCommunityFormAddressGraph(
        fragmentManager = activity.supportFragmentManager,
        origins = origins,
        formViewModel = formViewModel,
        saveAddressViewModel = saveAddressViewModel,
        onBackPressed = {
            formViewModel.sendTrackClosed(UserAddressFormAction.BACK)
            activity.finish()
        },
    )
}
