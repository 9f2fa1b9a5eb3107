/*
 * Shows a list of missing-item options as checkbox rows with an accept button, and hands back the
 * options the user ticked. The sheet keeps the options in Compose state, and each row reports a
 * toggle back to it. The toggle sets the selected flag on the matching option object itself and
 * then reassigns the state, so the button's enabled flag is worked out again.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState

import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberFenixCheckboxState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import model.MissingItemsOption

import java.util.ArrayList

@Composable
fun MultipleSelectionBottomSheetComponent(
    data: List<MissingItemsOption>,
    onResult: (List<MissingItemsOption>) -> Unit
) {
    // Keyed on data, so a new data list resets the state. ArrayList copies only references, so
    // both lists hold the same option objects that setSelected changes.
    var itemsState by remember(data) { mutableStateOf(data) }

    Column(modifier = Modifier.fillMaxWidth()) {

        LazyColumn(
            modifier = Modifier.padding(
                horizontal = LocalSizingTheme.current.spacingLayoutSmall
            )
        ) {
            // Rows are built from data, not itemsState. They still show the current flags because
            // both lists share the same option objects.
            items(data) { item ->
                ActionableItem(item = item, onClick = { item, state ->
                    val tempItems = ArrayList(itemsState)
                    // Emptying the state first forces observers to see the updated list
                    itemsState = listOf()
                    tempItems.firstOrNull { it.id() == item.id() }?.setSelected(state == ToggleableState.On)
                    itemsState = tempItems
                })
            }
        }

        // Enabled only while at least one option is selected. For example, with all boxes
        // unchecked it is disabled, so this button never passes an empty list to onResult.
        FenixButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalSizingTheme.current.spacingComponent4xlarge),
            size = FenixSizingTheme.fillParent,
            enabled = itemsState.any { it.isSelected() },
            style = ButtonStyle.primary(),
            text = stringResource(R.string.accept),
            onClick = {
                onResult(itemsState.filter { it.isSelected() })
            }
        )
    }
}

/**
 * One row: a checkbox next to the option name, with each toggle sent to onClick.
 */
@Composable
fun ActionableItem(item: MissingItemsOption, onClick: (item: MissingItemsOption, state: ToggleableState) -> Unit) {

    val checkboxState = rememberFenixCheckboxState()
    // Set again on every recomposition, so the option's own flag, not the checkbox's remembered
    // state, decides what is shown.
    checkboxState.value = if (item.isSelected()) ToggleableState.On else ToggleableState.Off

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(LocalSizingTheme.current.spacingComponentXlarge)) {

        // A disabled option cannot be toggled. A click forwards the new ToggleableState with its
        // item.
        FenixCheckbox(
            isClickable = true,
            state = checkboxState,
            enabled = item.isEnabled(),
            onClick = { onClick(item, it) }
        )

        // Long names are cut off after two lines.
        FenixText(
            modifier = Modifier.padding(start = LocalSizingTheme.current.spacingComponentXlarge),
            text = item.name(),
            style = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
            color = FenixColorTheme.textColorPrimary,
            maxLines = 2
        )
    }
}
