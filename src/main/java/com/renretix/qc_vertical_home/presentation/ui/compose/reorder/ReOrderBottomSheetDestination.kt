package com.renretix.qc_vertical_home.presentation.ui.compose.reorder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.renretix.R
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_vertical_home.presentation.ui.compose.components.SearchComponentView
import com.renretix.qc_vertical_home.presentation.ui.activities.ReorderBottomSheetActivity
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderUiState
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderViewModel

/**
 * The reorder sheet's destination ("REORDER_BOTTOM_SHEET", the activity's start): its content given the activity's
 * interaction trigger, component dictionary and product card state holder.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
internal fun NavGraphBuilder.reOrderBottomSheetDestination(engine: BottomSheetNavigator, activity: ReorderBottomSheetActivity) {
    bottomSheet(route = REORDER_BOTTOM_SHEET) {
        CompositionLocalProvider(
            getLocalInteractionTrigger() provides activity.interactionTrigger,
            getLocalComponentComposeDictionary() provides activity.componentDictionary,
            getLocalProductCardStateHolder() provides activity.viewModel.productCardScreenStateHolder,
        ) {
            ReOrderBottomSheetContent(activity.viewModel)
        }
    }
}

/**
 * The sheet: its title, then while loading a progress, with the order's content its components and the button that
 * puts the products in the cart, and when there is nothing to repeat a word and a retry.
 */
@Composable
internal fun ReOrderBottomSheetContent(viewModel: ReOrderViewModel) {
    val screenState by viewModel.screenState.collectAsState()
    val isQuantityChanging by viewModel.isQuantityChanging.collectAsState()

    Column(modifier = Modifier.fillMaxWidth().padding(fenixSizingTheme.spacingComponentLarge)) {
        Text(text = stringResource(R.string.qc_reorder_title))
        when (val state = screenState) {
            ReOrderUiState.Loading -> CircularProgressIndicator()
            ReOrderUiState.Empty -> {
                Text(text = stringResource(R.string.qc_reorder_empty))
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    hierarchy = FenixButtonHierarchy.Secondary,
                    text = stringResource(R.string.qc_reorder_retry),
                    onClick = viewModel::retry,
                )
            }
            is ReOrderUiState.Success -> {
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    items(state.content.components, key = { it.id }) { component ->
                        SearchComponentView(component)
                    }
                }
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    hierarchy = FenixButtonHierarchy.Primary,
                    text = stringResource(R.string.qc_reorder_add_to_cart),
                    enabled = !isQuantityChanging,
                    onClick = viewModel::onCtaClicked,
                )
            }
        }
    }
}

private const val REORDER_BOTTOM_SHEET = "REORDER_BOTTOM_SHEET"
