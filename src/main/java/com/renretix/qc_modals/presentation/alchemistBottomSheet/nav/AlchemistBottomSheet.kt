package com.renretix.qc_modals.presentation.alchemistBottomSheet.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ARG_LATITUDE
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ARG_LONGITUDE
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ARG_SCREEN_ID
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ARG_SHOW_HANDLER_ARROW
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ARG_TITLE
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ARG_VENDOR_ID
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistViewModel
import com.renretix.qc_modals.presentation.alchemistBottomSheet.AlchemistViewModelFactory
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ui.AlchemistScreen
import com.renretix.qc_modals.presentation.alchemistBottomSheet.ui.AlchemistScreenSkeleton

/** The alchemist sheet's route: the screen id, then its coordinates, shop, title and handler as query arguments. */
const val ALCHEMIST_BOTTOM_SHEET_ROUTE = "alchemistBottomSheet/{$ARG_SCREEN_ID}?$ARG_LATITUDE={$ARG_LATITUDE}" +
    "&$ARG_LONGITUDE={$ARG_LONGITUDE}&$ARG_VENDOR_ID={$ARG_VENDOR_ID}&$ARG_TITLE={$ARG_TITLE}" +
    "&$ARG_SHOW_HANDLER_ARROW={$ARG_SHOW_HANDLER_ARROW}"

/** The route that opens the sheet of [screenId] with these arguments. */
fun alchemistBottomSheetRoute(
    screenId: String,
    latitude: Double,
    longitude: Double,
    vendorId: Long,
    title: String,
    showHandlerArrow: Boolean,
): String = "alchemistBottomSheet/$screenId?$ARG_LATITUDE=$latitude&$ARG_LONGITUDE=$longitude&$ARG_VENDOR_ID=$vendorId" +
    "&$ARG_TITLE=${android.net.Uri.encode(title)}&$ARG_SHOW_HANDLER_ARROW=$showHandlerArrow"

/**
 * The alchemist sheet as a destination of a sheet navigation graph: the screen on its model (made for the
 * destination's entry), its components given the sheet's interaction register and dictionary, the skeleton while it
 * loads.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.alchemistBottomSheet(
    bottomSheetNavigator: BottomSheetNavigator,
    interactionRegister: InteractionRegister,
    componentDictionary: ComponentComposeDictionary,
    viewModelFactory: AlchemistViewModelFactory,
) {
    bottomSheet(route = ALCHEMIST_BOTTOM_SHEET_ROUTE) { backStackEntry ->
        val viewModel = viewModel<AlchemistViewModel>(factory = viewModelFactory)
        AlchemistLocals(interactionRegister, componentDictionary, viewModel) {
            AlchemistScreen(
                viewModel = viewModel,
                navigatorSheetState = bottomSheetNavigator.navigatorSheetState,
                backStackEntry = backStackEntry,
            ) {
                AlchemistScreenSkeleton()
            }
        }
    }
}

@Composable
private fun AlchemistLocals(
    interactionRegister: InteractionRegister,
    componentDictionary: ComponentComposeDictionary,
    viewModel: AlchemistViewModel,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        getLocalInteractionTrigger() provides interactionRegister,
        getLocalComponentComposeDictionary() provides componentDictionary,
        getLocalProductCardStateHolder() provides viewModel.productCardScreenStateHolder,
        content = content,
    )
}
