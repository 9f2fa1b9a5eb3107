/*
 * Renders a list of missing-item options as radio rows and reports the tapped option to the
 * caller. SingleSelectionBottomSheetComponent lays out one ActionableItem per option. Each
 * ActionableItem mirrors the option's isSelected flag into its radio state and forwards taps
 * upward. A row's checked state changes only when the caller supplies options with updated flags.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.rememberFenixRadioButtonState
import com.renretix.fenix.molecules.FenixRadioButtonRow
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import models.MissingItemsOption

@Composable
internal fun ActionableItem(
    item: MissingItemsOption,
    onClick: (MissingItemsOption) -> Unit
) {
    // The radio state follows the item's selection on every recomposition
    val radioState = rememberFenixRadioButtonState()
    radioState.value = item.isSelected
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = LocalSizingTheme.current.spacingComponentXlarge,
            )
    ) {
        // The callback ignores newValue and passes the whole option up. It does not write to
        // radioState, so the check mark follows isSelected alone.
        FenixRadioButtonRow(
            item.title,
            state = radioState,
            enabled = true,
            labelPosition = LabelPosition.RIGHT,
            onCheckedChange = { newValue ->
                onClick(item)
            },
        )
    }
}

@Composable
internal fun SingleSelectionBottomSheetComponent(data: List<MissingItemsOption>, onResult: (MissingItemsOption) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The inner column supplies the horizontal inset, and each row adds its own top spacing.
        Column(
            modifier = Modifier.padding(
                horizontal = LocalSizingTheme.current.spacingLayoutSmall,
            ),
        ) {
            // Options appear in list order, and an empty list shows nothing. No code here limits
            // the selection to one row.
            data.forEach { option ->
                ActionableItem(
                    item = option,
                    onClick = { bottomSheetOption -> onResult(bottomSheetOption) }
                )
            }
        }
    }
}
