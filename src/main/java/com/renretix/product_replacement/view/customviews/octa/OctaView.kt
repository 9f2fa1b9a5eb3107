/*
 * Shows an amount stepper for one product and keeps it in step with the view model's status flow.
 * While the stepper is closed, the collected status sets the local amount. Added sets it and
 * reports AmountChanged, and Removed resets it to zero. User changes cancel any pending job and
 * launch fetchHeaderInfo with the new amount. While the stepper is open, that call waits DELAY
 * first, so a burst of taps ends in a single request.
 */
package com.renretix.product_replacement.view.customviews.octa

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixOctaStepperV2
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewModel
import com.renretix.product_replacement.businesslogic.viewmodels.OCTAViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used both as the stepper's delay and as the wait before fetching, which delay() reads as
 * milliseconds.
 */
private const val DELAY = 1500L

@Composable
fun OctaView(
    octaViewModel: OCTAViewModel,
    data: OctaData,
    onInteraction: (OctaInteraction) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Holds the pending fetch so a newer change can cancel it; cleared once the fetch finishes.
    var job by remember { mutableStateOf<Job?>(null) }
    val isShowingStepper = remember { mutableStateOf(false) }
    val actualAmount = remember { mutableStateOf(0) }
    val viewState = octaViewModel.getOctaStatus().collectAsState()

    when (val state = viewState.value) {
        is OCTAViewState.Loading -> Unit
        is OCTAViewState.Added -> {
            // While the stepper is open the user is editing, so status updates must not overwrite
            // the amount being chosen.
            if (!isShowingStepper.value) {
                actualAmount.value = state.amount.toInt()
                onInteraction(OctaInteraction.AmountChanged(state.amount.toInt(), state.product))
            }
        }
        is OCTAViewState.Removed -> {
            if (!isShowingStepper.value) {
                actualAmount.value = 0
            }
        }
    }

    FenixOctaStepperV2(
        modifier = Modifier.padding(getFenixSizingTheme().spacingComponentMedium),
        isReadOnly = viewState.value is OCTAViewState.Loading,
        isShowingStepper = isShowingStepper,
        canDecrementToZero = true,
        amount = actualAmount,
        maxAmount = data.maxAmount.toInt(),
        stepperDelay = DELAY,
        isEnabled = true,
        onValueChanged = {
            job?.cancel()

            if (it == 0) {
                // Reaching zero closes the stepper, so the launched fetch below skips the wait.
                isShowingStepper.value = false
            }

            if (actualAmount.value != it) {
                // Example: amount 2, the user taps to 3 then 4 within 1.5 s; the first job is
                // cancelled and only fetchHeaderInfo(data, 4f) runs.
                job = scope.launch {
                    // While the stepper is open, wait before applying the new amount
                    if (isShowingStepper.value) {
                        delay(DELAY)
                    }
                    octaViewModel.fetchHeaderInfo(data, it.toFloat())
                    job = null
                }
            }

            actualAmount.value = it
        }
    )
}
