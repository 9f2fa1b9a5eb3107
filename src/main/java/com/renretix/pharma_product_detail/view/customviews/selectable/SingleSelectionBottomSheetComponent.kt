/*
 * Shows a list of options as checkable rows that behave as a single choice. A view model keyed by
 * `componentId` holds the chosen option. Each row counts as checked when its title equals that
 * option's title. Tapping a row stores it in the view model and then calls `onSelected`.
 */
package com.renretix.pharma_product_detail.view.customviews.selectable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix.molecules.FenixRows
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.GenericSelectableItemViewModel

@Composable
internal fun ActionableItem(
    item: BottomSheetOption,
    selectedItem: BottomSheetOption?,
    onClick: (BottomSheetOption) -> Unit
) {
    val optionTitle = item.getTitle() ?: ""
    val isSelected = rememberCheckedState()
    // This is reassigned on every recomposition, so the checkmark follows `selectedItem` and not
    // the row's own toggle. A missing title counts as an empty string, and options that share a
    // title are checked together.
    isSelected.value = (optionTitle == (selectedItem?.getTitle() ?: ""))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSizingTheme.current.spacingComponentXlarge),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        FenixRows(
            text = item.getLabel(),
            state = isSelected,
            labelPosition = LabelPosition.RIGHT,
            enabled = true,
            onCheckedChange = { onClick(item) },
        )
    }
}

@Composable
fun SingleSelectionBottomSheetComponent(
    componentId: String,
    options: List<BottomSheetOption>,
    onSelected: () -> Unit
) {
    // Keying by `componentId` gives each id its own view model under the same owner, so separate
    // sheets keep separate selections.
    val viewModel: GenericSelectableItemViewModel = viewModel(
        key = componentId
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            options.forEach { option ->
                ActionableItem(
                    item = option,
                    selectedItem = viewModel.selectedOption.value
                ) {
                    // `onSelected` runs only after the view model has been given the tapped
                    // option.
                    viewModel.selectOption(it)
                    onSelected()
                }
            }
        }
    }
}
