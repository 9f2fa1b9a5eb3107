/*
 * Renders the filter options of a bottom sheet and an apply button that reports the selected
 * values. Params are copied into local Compose state and fully reset whenever params change. The
 * selection at load time is kept as a reference, so the button is enabled only while the current
 * selection differs from it. The layout is a card selector or a four-column grid, chosen from the
 * options' selector type.
 */
package com.renretix.food_discovery.view.compose.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.renretix.food_discovery.view.compose.revamp.full_filters.CardSelectorFilters
import com.renretix.food_discovery.view.compose.revamp.full_filters.DefaultSelectorFilters
import filterselector.getSelectorType

@Composable
fun FilterContent(
    modifier: Modifier,
    params: FilterBottomSheetParams?,
    onApplyChanges: (baseFilter: String, filters: List<String>) -> Unit
) {
    var filterBottomSheetParams by remember { mutableStateOf(params) }
    // First composition shows params.options as given; the effect below then replaces them with
    // applyDefaultOption().
    var filterOptions by remember { mutableStateOf(filterBottomSheetParams?.options ?: emptyList()) }
    // Reference selection used to decide whether the apply button is enabled.
    var defaultSelection by remember { mutableStateOf(filterOptions.filter { it.isSelected }) }
    var applyButtonEnabled by remember { mutableStateOf(false) }

    // Runs on entry and on every new params value, discarding user changes and disabling the
    // button again.
    LaunchedEffect(params) {
        filterBottomSheetParams = params
        filterOptions = filterBottomSheetParams?.applyDefaultOption() ?: emptyList()
        defaultSelection = filterOptions.filter { it.isSelected }
        applyButtonEnabled = false
    }

    // Remembered so one lambda instance survives recompositions; it reads the state delegates, so
    // it always sees the latest options. Example: default [A], selecting B gives [A, B] ≠ [A], so
    // the button is enabled; deselecting B gives [A] again, so it is disabled.
    val onOptionItemSelected = remember {
        { filterOption: FilterOption, isSelected: Boolean ->
            filterOptions = filterOptions.map { option ->
                if (option == filterOption) option.copy(isSelected = isSelected) else option
            }
            // The apply button is only enabled when the selection differs from the default one.
            applyButtonEnabled = filterOptions.filter { it.isSelected } != defaultSelection
        }
    }

    Column(
        modifier = modifier
    ) {
        // Any selector type other than CARD_SELECTOR falls through to the grid layout.
        when (filterOptions.getSelectorType()) {
            SelectorType.CARD_SELECTOR -> {
                CardSelectorFilters(
                    options = filterOptions,
                    onOptionItemSelected = onOptionItemSelected
                )
            }

            else -> {
                DefaultSelectorFilters(
                    options = filterOptions,
                    onOptionItemSelected = onOptionItemSelected,
                    columns = 4
                )
            }

        }

        FenixFooterButton(
            modifier = Modifier.padding(
                top = LocalSizingTheme.current.spacingComponentXlarge,
                bottom = LocalSizingTheme.current.spacingComponentXlarge
            ),
            enabled = applyButtonEnabled,
            text = stringResource(id = R.string.fd_filters_bottom_sheet_button_apply),
            onButtonClick = {
                params?.let {

                    // Reads the params argument, so nothing is sent when it is null; selected
                    // values keep the order of filterOptions.
                    onApplyChanges(it.baseFilterId, filterOptions.filter { option -> option.isSelected }
                        .map { filterItem -> filterItem.value })
                }
            }

        )
    }
}
