package com.renretix.food_discovery.view.activities

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.analytics.AnalyticsTrackerImpl
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.food_discovery.commons.filter.FilterResponse
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.compose.foodhome.FoodHomeFilterContent
import com.renretix.food_discovery.view.compose.foodhome.FoodHomeScreen
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * The food home's view model's parameters: the link parameters the home was opened with
 * ("extra_params") and the screen's interaction register, which the view model registers its
 * handlers on.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun FoodHomeViewModelInitializer(activity: FoodHomeActivity): DefinitionParameters {
    val extras: Bundle? = activity.intent.extras
    val params = extras?.getSerializable(EXTRA_PARAMETERS) as? HashMap<String, String> ?: HashMap()
    return parametersOf(params, activity.interactionRegister)
}

private const val EXTRA_PARAMETERS = "extra_params"

/**
 * Injects FoodHomeActivity once a context is available: one interaction register a screen, which is
 * also the trigger its components fire (so the handlers the view model registers answer them), a
 * screen state of its own, the app's component dictionary and router, and the navigate resolver's
 * factory on that router.
 */
internal object FoodHomeComponent {
    fun inject(activity: FoodHomeActivity) {
        val register = InteractionRegister()
        val router = PeyaKoinJavaComponent.get(DeeplinkRouter::class.java)
        activity.interactionRegister = register
        activity.interactionTrigger = register
        activity.stateHolder = AnalyticsTrackerImpl()
        activity.componentDictionary = PeyaKoinJavaComponent.get(ComponentComposeDictionary::class.java)
        activity.deeplinkRouter = router
        activity.navigateInteractionResolverFactory = NavigateInteractionResolver.Factory(router)
    }
}

/**
 * The food home's content: its screen on the components' dictionary, interaction trigger and screen
 * state, with the filter sheet of a chip over it while the view model asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FoodHomeContent(
    activity: FoodHomeActivity,
    onCancelBottomSheet: () -> Unit,
    onApplyChanges: (FilterResponse.FilterItemResponse) -> Unit,
) {
    val viewModel = activity.viewModel
    CompositionLocalProvider(
        getLocalComponentComposeDictionary() provides activity.componentDictionary,
        getLocalInteractionTrigger() provides activity.interactionTrigger,
        getLocalScreenState() provides activity.stateHolder,
    ) {
        val shouldShowHeader by viewModel.shouldShowHeader.collectAsState()
        LaunchedEffect(shouldShowHeader) {
            activity.vendorItemListProperties.showHeader = shouldShowHeader == true
            activity.toggleHeadlineProperties.isLandscape = shouldShowHeader == true
            activity.stateHolder.updateValue(activity.vendorItemListProperties, VENDOR_ITEM_LIST_PROPERTIES)
            activity.stateHolder.updateValue(activity.toggleHeadlineProperties, TOGGLE_HEADLINE_PROPERTIES)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            FoodHomeScreen(
                modifier = Modifier,
                viewModel = viewModel,
                onBack = { activity.finish() },
                onSearchBarClick = viewModel::onSearchBarClicked,
                onJokerStickyWidgetClick = viewModel::onJokerStickyWidgetClick,
            )
        }
        val showBottomSheet by viewModel.shouldShowBottomSheet.collectAsState(false)
        if (showBottomSheet) {
            ModalBottomSheet(onDismissRequest = onCancelBottomSheet) {
                FoodHomeFilterContent(
                    modifier = Modifier,
                    filterBottomSheetParamsState = viewModel.filterBottomSheetParams,
                    onApplyChanges = onApplyChanges,
                )
            }
        }
    }
}

private const val VENDOR_ITEM_LIST_PROPERTIES = "vendorItemListProperties"
private const val TOGGLE_HEADLINE_PROPERTIES = "toggleHeadlineProperties"
