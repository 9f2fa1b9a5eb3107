/*
 * Shows the incoming filter options as either a card selector or a four-column option grid, with
 * an apply footer below them. The incoming params are copied into local state along with their
 * options and a baseline of the options selected on arrival. A LaunchedEffect resets all of these
 * whenever the collected value changes. Each option tap updates the local list and enables the
 * button only when the selected set differs from the baseline. The button sends the current params
 * with the edited options.
 */
package com.renretix.food_home.presentation.screen.food_home.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix.system.footer.FenixFooterButton
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.models.SelectorType
import com.renretix.food_home.presentation.screen.food_home.models.FilterBottomSheetParams
import com.renretix.food_home.presentation.screen.full_filter.components.FilterCardSelector
import com.renretix.food_home.presentation.screen.full_filter.components.FilterOptionsSelector
import filters.FilterEvent
import filters.getSelectorType
import uistate.UiState

@Composable
public fun FoodHomeFilterContent(
    modifier: Modifier,
    filterBottomSheetParamsState: UiState<FilterBottomSheetParams?>,
    onApplyChanges: (FilterEvent.ApplyFilters) -> Unit,
) {
    val state = filterBottomSheetParamsState.collectAsState()
    // Local copies keep user edits across recompositions; only the effect below replaces them.
    val filterBottomSheetParams = remember { mutableStateOf(state.value) }
    val filterOptions = remember { mutableStateOf(filterBottomSheetParams.value?.options ?: emptyList()) }
    val defaultSelection = remember { mutableStateOf(filterOptions.value.filter { it.isSelected }) }
    val applyButtonEnabled = remember { mutableStateOf(false) }

    // Keyed on the collected value, so a new value discards unsaved edits, reapplies
    // applyDefaultOption, retakes the baseline and disables apply; it also runs on first
    // composition, replacing the raw options seeded above.
    LaunchedEffect(key1 = state.value) {
        filterBottomSheetParams.value = state.value
        filterOptions.value = filterBottomSheetParams.value?.applyDefaultOption() ?: emptyList()
        defaultSelection.value = filterOptions.value.filter { it.isSelected }
        // The new baseline equals the current selection, so there is nothing to apply yet.
        applyButtonEnabled.value = false
    }

    // Toggles an option and enables the apply button once the selection differs from the default one
    val onOptionSelected: (FilterOption, Boolean) -> Unit = remember {
        { option, isSelected ->
            val params = filterBottomSheetParams.value
            // Every option equal to the tapped one is updated, and list order is kept, so the
            // selected sublist stays comparable with the baseline.
            filterOptions.value = filterOptions.value.map {
                if (it == option) it.copy(isSelected = isSelected) else it
            }
            // Compares ordered lists of selected options: with baseline [A], turning B on enables
            // apply, and turning it off again gives [A] and disables it; apply stays off while
            // params are null.
            applyButtonEnabled.value = params != null &&
                filterOptions.value.filter { it.isSelected } != defaultSelection.value
        }
    }

    Column(modifier = modifier) {
        // The selector type is re-derived from the current options on every recomposition.
        when (filterOptions.value.getSelectorType()) {
            SelectorType.CARD_SELECTOR -> {
                FilterCardSelector(
                    options = filterOptions.value,
                    onOptionSelected = onOptionSelected
                )
            }

            else -> {
                FilterOptionsSelector(
                    options = filterOptions.value,
                    onOptionSelected = onOptionSelected,
                    columns = 4
                )
            }
        }

        val fenixLocalSpacing = LocalSizingTheme.current
        FenixFooterButton(
            modifier = Modifier
                .padding(
                    top = fenixLocalSpacing.spacingComponentXlarge,
                    bottom = fenixLocalSpacing.spacingComponentXlarge
                ),
            text = stringResource(id = R.string.fd_filters_bottom_sheet_button_apply),
            isEnabled = applyButtonEnabled.value,
            onClick = {
                state.value?.let {
                    // Sends the latest collected params rather than the local copy; nothing is
                    // sent while that value is null.
                    onApplyChanges(
                        FilterEvent.ApplyFilters(it, filterOptions.value)
                    )
                }
            },
        )
    }
}
