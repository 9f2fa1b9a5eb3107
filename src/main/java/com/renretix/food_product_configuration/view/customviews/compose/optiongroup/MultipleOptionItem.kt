/*
 * Shows a checkbox option row inside OptionItem and reports taps on either the row or the checkbox
 * through onSelected. A remembered toggle state drives the checkbox, and the caller's isSelected
 * resets it on each recomposition. Rows whose state is not OptionItemStateWithDetails, or whose
 * isEnabled is false, ignore row clicks and show a disabled checkbox.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState.OptionItemStateWithDetails

@Composable
fun MultipleOptionItem(
    modifier: Modifier = Modifier,
    optionItemUi: OptionItemState,
    isSelected: Boolean = false,
    mutableInteractionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    onSelected: (Boolean) -> Unit = {},
) {
    val onOff = remember {
        mutableStateOf(if (isSelected) ToggleableState.On else ToggleableState.Off)
    }
    // This is reassigned on every recomposition so the checkbox follows isSelected; the remember
    // block above only seeds the first value.
    onOff.value = if (isSelected) ToggleableState.On else ToggleableState.Off

    // Any other OptionItemState subtype counts as disabled.
    val isEnabled = (optionItemUi as? OptionItemStateWithDetails)?.isEnabled ?: false

    OptionItem(
        modifier = modifier,
        optionItemUi = optionItemUi,
        mutableInteractionSource = mutableInteractionSource,
        onOptionItemClick = {
            if (isEnabled) {
                // The new state flips from isSelected, not from the current toggle state. For
                // example, with isSelected false, a tap sets On and reports true.
                onOff.value = if (isSelected) ToggleableState.Off else ToggleableState.On
                onSelected.invoke(onOff.value == ToggleableState.On)
            }
        },
        content = {
            FenixCheckbox(
                state = onOff,
                enabled = isEnabled,
            ) { newValue ->
                onSelected(newValue == ToggleableState.On)
            }
        },
    )
}

private const val TITLE = "Papas fritas"
private val OPTION_ITEM = OptionItemStateWithDetails(TITLE)
private val OPTION_ITEM_DISABLED = OptionItemStateWithDetails(TITLE, isEnabled = false)
