/*
 * Shows a filter picker in a bottom sheet and reports the user's choice back through a callback.
 * Each emission of the params flow resets the local option list (through applyDefaultOption), the
 * baseline selection and the apply button. Picking an option replaces it by index in the local
 * list, which re-renders the selector. The footer button is enabled only while the selection
 * differs from that baseline, and it hands the edited options to onApplyChanges.
 */
package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix.system.footer.FenixFooterButton
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.SelectorType
import com.renretix.food_discovery.view.compose.revamp.full_filters.CardSelectorContent
import com.renretix.food_discovery.view.compose.revamp.full_filters.DefaultContent

import com.renretix.food_discovery.commons.filter.FilterResponse
import com.renretix.food_discovery.commons.filter.resolveSelectorType

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun FoodHomeFilterContent(
    modifier: Modifier,
    filterBottomSheetParamsState: StateFlow<FilterBottomSheetParams?>,
    onApplyChanges: (FilterResponse.FilterItemResponse) -> Unit
) {
    val state = filterBottomSheetParamsState.collectAsState()
    // Seeded from the current emission, but the LaunchedEffect below runs on first composition and
    // replaces these values, so the raw options list is soon swapped for applyDefaultOption's
    // result.
    var filterBottomSheetParams by remember { mutableStateOf(state.value) }
    var filterOptions by remember {
        mutableStateOf<List<FilterOption>>(filterBottomSheetParams?.options ?: emptyList())
    }
    var defaultSelection by remember {
        mutableStateOf(filterOptions.filter { it.isSelected })
    }
    var applyButtonEnabled by remember { mutableStateOf(false) }

    // Resets the local selection whenever new params are emitted.
    LaunchedEffect(state.value) {
        filterBottomSheetParams = state.value
        filterOptions = filterBottomSheetParams?.applyDefaultOption() ?: emptyList()
        defaultSelection = filterOptions.filter { it.isSelected }
        applyButtonEnabled = false
    }

    // Remembered without keys, yet it still sees current values, because filterOptions and
    // defaultSelection are state-backed delegates that are read at call time.
    val onFilterSelected: (FilterOption, Int) -> Unit = remember {
        { selectedOption, itemIndex ->
            filterOptions = filterOptions.mapIndexed { index, option ->
                if (index == itemIndex) selectedOption else option
            }
            // The selected subset is compared with the baseline by list equality. With a baseline
            // of [A], selecting B gives [A, B] and enables the button; unselecting B gives [A]
            // again and disables it.
            applyButtonEnabled = filterOptions.filter { it.isSelected } != defaultSelection
        }
    }

    Column(modifier = modifier) {
        // Any result other than CARD_SELECTOR falls back to a four-column grid.
        when (resolveSelectorType(filterOptions)) {
            SelectorType.CARD_SELECTOR -> CardSelectorContent(filterOptions, onFilterSelected)
            else -> DefaultContent(filterOptions, onFilterSelected, columns = 4)
        }
        FenixFooterButton(
            modifier = Modifier
                .padding(
                    top = LocalSizingTheme.current.spacingComponentXlarge,
                    bottom = LocalSizingTheme.current.spacingComponentXlarge
                ),
            text = stringResource(id = R.string.fd_filters_bottom_sheet_button_apply),
            enabled = applyButtonEnabled,
            onClick = {
                onApplyChanges(FilterResponse.FilterItemResponse(state.value, filterOptions))
            }
        )
    }
}
