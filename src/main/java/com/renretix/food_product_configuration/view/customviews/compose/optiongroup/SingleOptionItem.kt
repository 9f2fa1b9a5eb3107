/*
 * Renders an option row with a radio button. Tapping either the row or the button marks it
 * selected locally and then notifies the caller. The local selection is re-synced from isSelected
 * on each recomposition, so the parent decides the final value.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState.OptionItemStateWithDetails

private const val TITLE = "Papas fritas"

private val OPTION_ITEM = OptionItemStateWithDetails(
    title = TITLE,
)

@Composable
fun SingleOptionItem(
    modifier: Modifier = Modifier,
    optionItemUi: OptionItemState,
    isSelected: Boolean = false,
    mutableInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onSelected: () -> Unit = {},
) {
    // Seeded once by remember; the next line overwrites it on each recomposition so a deselection
    // by the parent takes effect.
    val isProductSelected = remember { mutableStateOf(isSelected) }
    isProductSelected.value = isSelected
    OptionItem(
        modifier = modifier,
        optionItemUi = optionItemUi,
        mutableInteractionSource = mutableInteractionSource,
        onSelected = {
            isProductSelected.value = true
            onSelected()
        },
    ) {
        // Receives the same state object, so the button reflects both local taps and the parent's
        // value.
        FenixRadioButton(
            selected = isProductSelected,
            onSelected = {
                isProductSelected.value = true
                onSelected()
            },
        )
    }
}
