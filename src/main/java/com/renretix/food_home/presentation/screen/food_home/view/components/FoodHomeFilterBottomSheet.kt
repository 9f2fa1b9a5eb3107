/*
 * Shows a filter sheet that keeps its own editable copy of the params collected from a StateFlow,
 * lets the user toggle options, and hands the edited options to onApplyChanges. Each time the flow
 * emits a different value, the LaunchedEffect resets the local copy, its options, the baseline
 * selection and the apply button. Each toggle replaces the option list and the params copy. It
 * then enables apply only when the selected options differ from that baseline. The layout is
 * picked from the options' selector type.
 */
package com.renretix.food_home.presentation.screen.food_home.view.components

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
import com.renretix.food_home.domain.models.SelectorType
import com.renretix.food_home.presentation.screen.food_home.models.FilterBottomSheetParams
import com.renretix.food_home.presentation.screen.full_filter.view.components.FullFilterCategoriesList
import com.renretix.food_home.presentation.screen.full_filter.view.components.FullFilterOptionsList

import filters.FilterAction
import filters.selectorType

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun FoodHomeFilterContent(
    modifier: Modifier,
    filterBottomSheetParamsState: StateFlow<FilterBottomSheetParams?>,
    onApplyChanges: (FilterAction.ApplyFilters) -> Unit,
) {
    val state = filterBottomSheetParamsState.collectAsState()
    // Only seeds the first composition; later emissions reach the local copy through the
    // LaunchedEffect below.
    var filterBottomSheetParams by remember { mutableStateOf(state.value) }

    var filterOptions by remember {
        mutableStateOf(filterBottomSheetParams?.options ?: listOf())
    }

    var defaultSelection by remember { mutableStateOf(filterOptions.filter { it.isSelected }) }

    var applyButtonEnabled by remember { mutableStateOf(false) }

    // Keyed on the emitted value, so it re-runs only when the value changes by equality, and a new
    // sheet always starts with apply disabled.
    LaunchedEffect(key1 = state.value) {
        filterBottomSheetParams = state.value
        filterOptions = filterBottomSheetParams?.applyDefaultOption() ?: listOf()
        // Keeps the params copy in step with the options, so the next select or unselect call
        // starts from them.
        filterBottomSheetParams = filterBottomSheetParams?.copy(options = filterOptions)
        defaultSelection = filterOptions.filter { it.isSelected }
        applyButtonEnabled = false
    }

    // Shared by both selector layouts; re-evaluates whether the selection differs from the default one
    val onOptionChange: (String, Boolean) -> Unit = remember {
        { optionValue, isSelected ->
            filterOptions = (
                    if (isSelected) {
                        // The callback is remembered once, but it still sees current values
                        // because each delegated var reads and writes its own MutableState.
                        filterBottomSheetParams?.selectFilter(optionValue = optionValue)
                    } else {
                        // With no params, the options collapse to an empty list.
                        filterBottomSheetParams?.unselectFilter(optionValue = optionValue)
                    }
                    ) ?: listOf()
            filterBottomSheetParams = filterBottomSheetParams?.copy(options = filterOptions)
            // Toggling an option back gives a selection equal to the baseline, which turns apply
            // off again.
            applyButtonEnabled = defaultSelection != filterOptions.filter { it.isSelected }
        }
    }

    Column(
        modifier = modifier,
    ) {
        // CARD_SELECTOR uses the category list; every other type falls back to a four-column
        // option grid.
        when (filterOptions.selectorType()) {
            SelectorType.CARD_SELECTOR -> {
                FullFilterCategoriesList(filterOptions, onOptionChange)
            }
            else -> {
                FullFilterOptionsList(filterOptions, onOptionChange, columns = 4)
            }
        }

        // Apply sends the latest emitted params, not the local copy, together with the edited
        // options.
        FenixFooterButton(
            modifier = Modifier.padding(
                top = LocalSizingTheme.current.spacingComponentXlarge,
                bottom = LocalSizingTheme.current.spacingComponentXlarge,
            ),
            primaryText = stringResource(R.string.fd_filters_bottom_sheet_button_apply),
            enabled = applyButtonEnabled,
            onPrimaryClick = {
                onApplyChanges(FilterAction.ApplyFilters(state.value, filterOptions))
            }
        )
    }
}
