/*
 * Renders an option row whose control is a quantity stepper. A local amount state mirrors the
 * caller's amount and is updated on each selection before the callback reports it. The stepper's
 * picker visibility lives in remembered state, which the selection handler closes when the amount
 * returns to zero.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixOctaStepperV2
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState.OptionItemStateWithDetails

private const val TITLE = "Papas fritas"

private val OPTION_ITEM = OptionItemStateWithDetails(
    title = TITLE,
)

private val OPTION_ITEM_DISABLED = OptionItemStateWithDetails(
    title = TITLE,
    controlAvailable = false,
)

@Composable
fun PickerOptionItem(
    modifier: Modifier = Modifier,
    optionItemUi: OptionItemState,
    maxItems: Int = 99,
    amount: Int = 0,
    onValueChanged: (Int) -> Unit = {},
) {
    // Remembered once, then overwritten on every recomposition so a new amount from the caller
    // replaces any local value; for example, a parent passing 3 resets a local 5 to 3.
    val amountState = remember { mutableIntStateOf(amount) }
    amountState.intValue = amount
    val showPicker = remember { mutableStateOf(false) }
    // Only the details variant can enable the stepper; any other OptionItemState leaves it
    // disabled.
    val enabled = (optionItemUi as? OptionItemStateWithDetails)?.isEnabled() ?: false
    OptionItem(
        modifier = modifier,
        optionItemUi = optionItemUi,
        optionControl = {
            FenixOctaStepperV2(
                enabled = enabled,
                showPicker = showPicker,
                showAmount = amountState.intValue != 0,
                amount = amountState,
                maxItems = maxItems,
                expandable = true,
                onSelectedAmount = {
                    amountState.intValue = it
                    onValueChanged(it)
                    if (it == 0) {
                        // Closing the picker at zero matches showAmount, which also hides the
                        // count when the amount is 0.
                        showPicker.value = false
                    }
                },
            )
        },
    )
}
