package com.renretix.food_discovery.view.compose.selectors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.view.compose.revamp.full_filters.FilterSelectorState
import com.renretix.food_discovery.view.compose.revamp.full_filters.collectSelectionChanges

/** The options one selector shows and whether more than one may be selected. */
data class FilterSelectorData(
    val options: List<FilterOption>,
    val allowMultipleSelection: Boolean,
)

/**
 * A subsection's options as chips; each change of the selection is reported with the options now
 * selected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun filterSelector(
    padding: PaddingValues,
    data: FilterSelectorData,
    onSelectionChanged: (List<FilterOption>) -> Unit,
) {
    val state = remember(data) { FilterSelectorState(data.options, data.allowMultipleSelection) }
    LaunchedEffect(state) {
        collectSelectionChanges(state, onSelectionChanged)
    }
    val sizing = LocalSizingTheme.current
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall),
        verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall)
    ) {
        state.options.forEach { option ->
            FenixChip(
                text = option.label,
                type = FenixChipType.FILTER,
                selected = state.isSelected(option),
                iconPosition = ChipIconPosition.None,
                action = { state.onOptionClicked(option) }
            )
        }
    }
}
