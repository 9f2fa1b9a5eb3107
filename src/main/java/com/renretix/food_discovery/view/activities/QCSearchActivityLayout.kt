package com.renretix.food_discovery.view.activities

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel
import com.renretix.food_discovery.view.compose.quickcommerce.QCSearchProductsFilterContent
import com.renretix.food_discovery.view.compose.quickcommerce.QCSearchScreen
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.SearchFilter
import com.renretix.impressions.ImpressionTracker

/**
 * The quick-commerce product search's screen: the search of the shop the screen's link names (its extras: vendorId,
 * storeName, businessType, origin) with its components drawn from [componentDictionary] and their interactions sent to
 * [interactionTrigger], and the filter sheet of a chip while the view model shows it ([onCancelBottomSheet] when the
 * user closes it).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchActivityLayout(
    cta: SearchFilter,
    searchData: SearchDataUiModel,
    focusRequester: FocusRequester,
    componentDictionary: ComponentDictionary,
    interactionTrigger: InteractionTrigger,
    impressionTracker: ImpressionTracker,
    snackbarDataRepository: IncentiveSnackbarDataRepository,
    onCancelBottomSheet: () -> Unit,
    onBack: () -> Unit,
    onManualSearch: (String) -> Unit,
    onInputChanged: (String) -> Unit,
    openCTADeeplink: (Map<String, Any>?) -> Unit,
) {
    val activity = LocalContext.current as Activity
    val model: QCProductSearchViewModel = viewModel()
    val showSheet by model.shouldShowBottomSheet.collectAsState(null)
    val sheetParams by model.filterBottomSheetParams.collectAsState()
    CompositionLocalProvider(
        getLocalComponentComposeDictionary() provides componentDictionary,
        getLocalInteractionTrigger() provides interactionTrigger,
        getLocalScreenState() provides (activity as QCProductSearchActivity).stateHolder,
    ) {
        QCSearchScreen(
            searchQuery = activity.intent.getStringExtra(VENDOR_ID),
            storeName = activity.intent.getStringExtra(STORE_NAME),
            businessType = activity.intent.getStringExtra(BUSINESS_TYPE) ?: GROCERIES,
            origin = activity.intent.getStringExtra(ORIGIN) ?: SHOP_DETAILS,
            searchData = searchData,
            model = model,
            focusRequester = focusRequester,
            uiCta = cta,
            snackbarDataRepository = snackbarDataRepository,
            onBack = onBack,
            onManualSearch = onManualSearch,
            onInputChanged = onInputChanged,
            dismissKeyboard = { activity.currentFocus?.clearFocus() },
            openCTADeeplink = { openCTADeeplink(null) },
        )
        if (showSheet == true) {
            ModalBottomSheet(onDismissRequest = onCancelBottomSheet) {
                QCSearchProductsFilterContent(Modifier, sheetParams) { groupId, options ->
                    model.applyFilterGroup(groupId, options, linkedMapOf())
                }
            }
        }
    }
}

private const val VENDOR_ID = "vendorId"
private const val STORE_NAME = "storeName"
private const val BUSINESS_TYPE = "businessType"
private const val ORIGIN = "origin"
private const val GROCERIES = "GROCERIES"
private const val SHOP_DETAILS = "shop_details"
