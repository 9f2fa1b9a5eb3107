package com.renretix.food_discovery.view.compose.revamp.full_filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.businesscomponents.FenixCategorySelector
import com.renretix.fenix.businesscomponents.FenixCategorySelectorKindType
import com.renretix.fenix.businesscomponents.FenixCategorySelectorSize
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_discovery.businesslogic.entities.FilterOption

/**
 * A filter's options as image cards, three a row; a tap reports the option toggled with its index.
 */
@Composable
internal fun CardSelectorContent(
    options: List<FilterOption>,
    onFilterSelected: (FilterOption, Int) -> Unit,
) {
    OptionRows(options, columns = 3) { option, index ->
        FenixCategorySelector(
            modifier = Modifier.weight(1f),
            type = FenixCategorySelectorKindType.Food,
            size = FenixCategorySelectorSize.Medium,
            text = option.label,
            imageUrl = option.imageUrl.orEmpty(),
            imageBackgroundColor = LocalColorTheme.current.shapeColorBackgroundSecondary,
            isSelected = option.isSelected,
            isGroup = option.isGroup,
            onClick = { onFilterSelected(option.copy(isSelected = !option.isSelected), index) },
        )
    }
}

/**
 * A filter's options as chips, [columns] a row; a tap reports the option toggled with its index.
 */
@Composable
internal fun DefaultContent(
    options: List<FilterOption>,
    onFilterSelected: (FilterOption, Int) -> Unit,
    columns: Int,
) {
    OptionRows(options, columns) { option, index ->
        FenixChip(
            text = option.label,
            type = FenixChipType.CHOICE,
            selected = option.isSelected,
            iconPosition = ChipIconPosition.None,
            action = { onFilterSelected(option.copy(isSelected = !option.isSelected), index) },
        )
    }
}

@Composable
private fun OptionRows(
    options: List<FilterOption>,
    columns: Int,
    item: @Composable androidx.compose.foundation.layout.RowScope.(FilterOption, Int) -> Unit,
) {
    val sizing = LocalSizingTheme.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = sizing.spacingComponentXlarge),
        verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentMedium),
    ) {
        options.chunked(columns).forEachIndexed { row, rowOptions ->
            Row(horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentMedium)) {
                rowOptions.forEachIndexed { column, option -> item(option, row * columns + column) }
                repeat(columns - rowOptions.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
