/*
 * Renders a bottom-sheet filter as a scrollable list of check-box or radio rows plus an apply
 * footer, keeping the selection in local Compose state seeded from the passed parameters. Each row
 * tap runs one shared click handler that rebuilds the option list and compares the selection with
 * the baseline taken when the parameters arrived. The apply button sends the parameter id and the
 * ids of the selected options to the caller.
 */
package com.renretix.food_discovery.view.compose.quickcommerce

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.system.FenixList
import com.renretix.fenix.system.FenixListStyle
import com.renretix.fenix.system.footer.FenixFooter
import com.renretix.fenix.system.footer.FenixFooterButton
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveL
import com.renretix.fenix.system.rowinteractive.FenixRowInteractiveLTexts
import com.renretix.fenix.system.rowinteractive.Selectable
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams

/**
 * Filter content for the quick-commerce product search bottom sheet: a scrollable list of
 * selectable filter options followed by a footer button that applies the selection.
 *
 * @param modifier Root modifier for the option list.
 * @param state Nullable filter parameters holding the options to show.
 * @param onApplyChanges Callback fired when the apply button is pressed.
 */
@Composable
fun QCSearchProductsFilterContent(
    modifier: Modifier,
    state: FilterBottomSheetParams?,
    onApplyChanges: (String, List<String>) -> Unit,
) {
    var filterBottomSheetParams by remember { mutableStateOf(state) }
    // Seeded from the raw options for the first frame; the effect below then replaces it with
    // applyDefaultOption's result.
    var filterOptions by remember { mutableStateOf(filterBottomSheetParams?.options ?: emptyList()) }
    // Baseline selection that later taps are compared against to decide whether anything changed.
    var defaultSelection by remember {
        mutableStateOf(filterOptions.filter { it.isSelected })
    }
    var applyButtonEnabled by remember { mutableStateOf(false) }

    // Reset the local selection whenever new params arrive
    LaunchedEffect(state) {
        filterBottomSheetParams = state
        // The effect runs after the first composition and again on each new state, discarding taps
        // made on the earlier parameters.
        filterOptions = filterBottomSheetParams?.applyDefaultOption() ?: emptyList()
        defaultSelection = filterOptions.filter { it.isSelected }
        applyButtonEnabled = false
    }

    // Remembered with no keys, so the lambda is built once; it still sees updates because it reads
    // the delegated state variables each time it runs.
    val onSelectFilterClick: (Int, Boolean) -> Unit = remember {
        { index, isSelected ->
            filterOptions = filterOptions.mapIndexed { position, option ->
                when {
                    position == index -> option.copy(isSelected = isSelected)
                    // In multi-select mode, the other rows keep their flags; otherwise the loop
                    // clears them, so at most one option stays selected.
                    filterBottomSheetParams?.allowMultipleSelection == true -> option
                    else -> option.copy(isSelected = false)
                }
            }
            // Example: options A (selected) and B in single mode; tapping B gives [B], which
            // differs from the baseline [A], so the flag becomes true.
            applyButtonEnabled = filterOptions.filter { it.isSelected } != defaultSelection
        }
    }

    FenixList(
        modifier = modifier.verticalScroll(rememberScrollState()),
        title = null,
        style = FenixListStyle.Default,
        items = listOf<@Composable () -> Unit>({
            // All rows live inside one composable list item; mapIndexed is used only for its side
            // effect of emitting rows.
            filterOptions.mapIndexed { index, option ->
                FenixRowInteractiveL(
                    texts = FenixRowInteractiveLTexts(title = option.label),
                    trailingPosition = if (state?.allowMultipleSelection == true) {
                        // The handler gets the inverted flag, so a tap toggles; a tapped selected
                        // radio row is cleared too, which can leave nothing selected.
                        Selectable.CheckBox(option.isSelected) { onSelectFilterClick(index, !option.isSelected) }
                    } else {
                        Selectable.RadioButton(option.isSelected) { onSelectFilterClick(index, !option.isSelected) }
                    }
                )
            }
        })
    )

    FenixFooter(
        withDivider = false,
        content = {
            FenixFooterButton(
                text = stringResource(R.string.fd_filters_bottom_sheet_button_apply),
                onClick = {
                    onApplyChanges(
                        state?.id ?: "0",
                        filterOptions.filter { it.isSelected }.map { it.id }
                    )
                }
            )
        }
    )
}
