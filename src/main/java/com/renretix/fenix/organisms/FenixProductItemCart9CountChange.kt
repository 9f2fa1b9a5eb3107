package com.renretix.fenix.organisms

import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FenixProductItemCart9CountChange(
    private val coroutineScope: CoroutineScope,
    private val onTrashIconClicked: () -> Unit,
    private val onStepperValueChanged: (Int) -> Unit,
    private val swipeableState: SwipeableState<String>
) : (Int) -> Unit {

    /**
     * Only exactly zero triggers deletion, so negative values go to onStepperValueChanged.
     */
    override fun invoke(quantity: Int) {
        // A quantity of zero moves the item into its deletion state instead of changing the value
        if (quantity == 0) {
            // Launched and not awaited, so onTrashIconClicked runs before the deletion state is
            // reached.
            coroutineScope.launch { swipeableState.b("deletion") }
            onTrashIconClicked()
        } else {
            onStepperValueChanged(quantity)
        }
    }
}
