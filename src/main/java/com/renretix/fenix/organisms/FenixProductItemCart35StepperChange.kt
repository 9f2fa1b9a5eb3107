package com.renretix.fenix.organisms

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FenixProductItemCart35StepperChange(
    private val stepperData: StepperData,
    private val coroutineScope: CoroutineScope,
    private val onTrashIconClicked: () -> Unit,
    private val onStepperValueChanged: (Float) -> Unit,
    private val swipeableState: SwipeableState<String>
) : (Float) -> Unit {

    /**
     * Values at or above minQuantity go to onStepperValueChanged. Below it, onStepperValueChanged
     * is not called for that value.
     */
    override fun invoke(quantity: Float) {
        // Going below the minimum moves the item into its deletion state instead of changing the value
        if (quantity < stepperData.minQuantity) {
            // The state change is launched and not awaited, so onTrashIconClicked runs before the
            // deletion state is reached.
            coroutineScope.launch { swipeableState.b("deletion") }
            onTrashIconClicked()
        } else {
            onStepperValueChanged(quantity)
        }
    }
}
