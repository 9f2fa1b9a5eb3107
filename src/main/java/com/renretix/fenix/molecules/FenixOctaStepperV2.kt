/*
 * Shows a quantity badge that turns into a horizontal stepper when tapped and turns back after a
 * quiet period. The shared isShowingStepper state picks which view is drawn, and the stepper reads
 * and writes the shared amount state. A tap runs validateAfterClick in a coroutine. If it
 * succeeds, the stepper is shown, and a zero amount is reported as 1 through onValueChanged. While
 * the stepper is visible, every change to the amount restarts a timer that hides it after
 * stepperDelay milliseconds.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.StepperButtonAction
import com.renretix.fenix.atoms.getStepperWidth
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun FenixOctaStepperV2(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isShowingStepper: MutableState<Boolean> = remember { mutableStateOf(false) },
    canDecrementToZero: Boolean,
    amount: MutableState<Int>,
    maxAmount: Int = 99,
    stepperDelay: Long = 2000,
    contentAlignment: Alignment = Alignment.Center,
    isDecrementAllowed: Boolean = false,
    validateAfterClick: suspend () -> Boolean = { true },
    onValueChanged: (Int) -> Unit = {},
) {
    // Both the hide timer and the tap validation run in this composition-bound scope, so they are
    // cancelled when the composable leaves the composition.
    val animationScope = rememberCoroutineScope()

    val styles = StepperHorizontalStyle.stepperHorizontalSmall()

    if (isShowingStepper.value) {
        // Keying the effect on the amount disposes the old effect on every step, which cancels its
        // pending job and starts a fresh delay, so the default 2000 ms counts from the last
        // change.
        val key = amount.value

        // Hides the stepper after stepperDelay; restarted whenever the amount changes.
        DisposableEffect(key1 = key) {
            val job = animationScope.launch {
                delay(stepperDelay)
                isShowingStepper.value = false
            }

            onDispose { job.cancel() }
        }

        Box(
            modifier = modifier
                .wrapContentSize()
                .width(styles.getStepperWidth()),
            contentAlignment = contentAlignment,
        ) {
            FenixStepperHorizontal(
                style = styles,
                modifier = Modifier.debugTestTag("FenixOctaStepperV2Stepper"),
                useDeleteButton = isDecrementAllowed,
                currentValue = amount,
                maxValue = maxAmount,
            ) { //  onValueChange
                value: Int,
                button: StepperButtonAction,
                ->
                when (button) {
                    StepperButtonAction.Decrement -> {
                        // A value of 1 or more always passes, while 0 passes only if
                        // isDecrementAllowed or canDecrementToZero is true; for example, 0 with
                        // both flags false is not reported.
                        if (((isDecrementAllowed || canDecrementToZero) && value >= 0) || value >= 1) {
                            onValueChanged(value)
                        }
                    }

                    StepperButtonAction.Increment -> {
                        // Only values up to maxAmount are reported, which is 99 by default.
                        if (value <= maxAmount) {
                            onValueChanged(value)
                        }
                    }
                }

                false
            }
        }
    } else {
        // A read-only octa shows the amount but ignores taps.
        FenixOcta(
            modifier = modifier.debugTestTag("FenixOctaStepperV2Octa"),
            style = OctaStyle.octaSmall(),
            amount = amount.value,
            isEnabled = isEnabled,
            isActive = amount.value > 0,
        ) {
            if (isReadOnly) return@FenixOcta
            animationScope.launch {
                if (validateAfterClick()) {
                    isShowingStepper.value = true
                    // Only a zero amount is bumped, and it goes through onValueChanged, so the
                    // caller decides whether to store it; a nonzero amount just reveals the
                    // stepper.
                    if (amount.value == 0) {
                        onValueChanged(amount.value + 1)
                    }
                }
            }
        }
    }
}
