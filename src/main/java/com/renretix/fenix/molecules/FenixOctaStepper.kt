/*
 * Shows a small octa button that turns into a horizontal stepper for picking a count, with four
 * display modes chosen by the flags of FenixOctaStepper. The entry point owns the count state and
 * passes it to one of two composables. Each of them switches between the octa and the stepper
 * using that count and one boolean flag. Each variant restarts a DisposableEffect timer whenever
 * the count changes, and the timer flips its flag after DELAY. Stepper presses go through handlers
 * that check the proposed amount, write it into the shared count and forward it to onValueChange.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.StepperButtonAction
import com.renretix.fenix.atoms.getStepperWidth
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds of inactivity that both timers wait before switching to the loading octa or
 * collapsing to the active octa.
 */
private const val DELAY: Long = 2000

@Composable
fun FenixOctaStepper(
    modifier: Modifier = Modifier,
    withLoading: Boolean = false,
    visible: Boolean = true,
    showLoadingOnly: Boolean = false,
    initialAmount: Int = 0,
    maxAmount: Int = 99,
    alignment: Alignment = Alignment.Center,
    enabled: Boolean = false,
    onValueChange: (Int) -> Unit = ::ignoreInitialValueChange
) {
    // The same style sets both the stepper's look and the width of the wrapping Box, so octa and
    // stepper take the same space.
    val style = StepperHorizontalStyle.stepperHorizontalSmall()
    // remember has no key, so the count keeps its first initialAmount; a new initialAmount passed
    // on a later recomposition is ignored.
    val innerAmount = remember { mutableIntStateOf(initialAmount) }

    when {
        // The invisible mode still draws a plain small octa, only without a click handler or
        // amount.
        !visible -> FenixOcta(style = OctaStyle.octaSmall())
        showLoadingOnly -> FenixOcta(style = OctaStyle.octaSmall(), isLoading = true)
        withLoading -> {
            val isLoading = remember { mutableStateOf(false) }
            FenixOctaStepperWithLoadingAnimation(
                modifier = modifier,
                innerAmount = innerAmount,
                isLoading = isLoading,
                maxAmount = maxAmount,
                alignment = alignment,
                enabled = enabled,
                style = style,
                onValueChange = onValueChange
            )
        }
        else -> {
            // A positive initialAmount starts collapsed. For example, initialAmount 3 shows the
            // active octa with 3 instead of the stepper.
            val isActive = remember { mutableStateOf(initialAmount > 0) }
            FenixOctaStepperWithoutLoading(
                modifier = modifier,
                innerAmount = innerAmount,
                isActive = isActive,
                maxAmount = maxAmount,
                alignment = alignment,
                enabled = enabled,
                stepperStyle = style,
                onValueChange = onValueChange
            )
        }
    }
}

/**
 * Default callback that discards each reported count.
 */
private fun ignoreInitialValueChange(int: Int) { /* Empty */ }

@Composable
private fun FenixOctaStepperWithLoadingAnimation(
    modifier: Modifier = Modifier,
    innerAmount: MutableState<Int>,
    isLoading: MutableState<Boolean>,
    maxAmount: Int = 99,
    alignment: Alignment = Alignment.Center,
    enabled: Boolean = false,
    style: StepperHorizontalStyle,
    onValueChange: (Int) -> Unit = ::ignoreLoadingValueChange
) {
    val scope = rememberCoroutineScope()

    Box(modifier = modifier.wrapContentSize().width(style.getStepperWidth()), contentAlignment = alignment) {
        // A count of zero or less shows a tappable octa, and one tap moves the count to 1. The
        // stepper only appears once the count is positive.
        if (innerAmount.value <= 0) {
            FenixOcta(
                style = OctaStyle.octaSmall(),
                onClick = { incrementLoadingAmount(onValueChange, innerAmount) }
            )
        } else if (isLoading.value) {
            FenixOcta(
                style = OctaStyle.octaSmall(),
                isLoading = true
            )
        } else if (innerAmount.value > 0) {
            // This state is remembered inside the branch. It is dropped whenever the branch leaves
            // composition and is re-seeded from innerAmount when the stepper returns.
            val stepperAmount = remember { mutableIntStateOf(innerAmount.value) }
            FenixStepperHorizontal(
                style = style,
                enabled = enabled,
                currentValue = stepperAmount,
                maxValue = maxAmount,
                onValueChange = { amount, buttonAction -> onLoadingButtonAction(maxAmount, innerAmount, onValueChange, enabled, amount, buttonAction) }
            )
        }
    }

    if (innerAmount.value > 0) {
        // Keying on the count cancels the pending timer on every change. For example, pressing +
        // at 1.5 s restarts the 2 s wait from zero.
        DisposableEffect(innerAmount.value) {
            launchLoadingEffect(scope, isLoading)
        }
    }
}

private fun ignoreLoadingValueChange(int: Int) { /* Empty */ }

/**
 * Raises the shared count before reporting it, so onValueChange receives the new value.
 */
private fun incrementLoadingAmount(onValueChange: (Int) -> Unit, innerAmount: MutableState<Int>) {
    innerAmount.value += 1
    onValueChange(innerAmount.value)
}

private fun onLoadingButtonAction(
    maxAmount: Int,
    innerAmount: MutableState<Int>,
    onValueChange: (Int) -> Unit,
    enabled: Boolean,
    amount: Int,
    buttonAction: StepperButtonAction
): Boolean {
    // The Boolean tells the stepper whether the proposed amount was accepted. A rejected amount
    // leaves innerAmount and the callback untouched.
    return when (buttonAction) {
        StepperButtonAction.Increment -> {
            // With maxAmount 99, an increment to 100 is refused and the count stays at 99.
            if (amount <= maxAmount) {
                innerAmount.value = amount
                onValueChange(innerAmount.value)
            }
            amount <= maxAmount
        }

        StepperButtonAction.Decrement -> {
            // Going below 1 is refused unless enabled is true. When it is accepted, a count of 0
            // sends the UI back to the plain tappable octa.
            if (amount >= 1 || enabled) {
                innerAmount.value = amount
                onValueChange(innerAmount.value)
            }
            amount >= 1 || enabled
        }
    }
}

private fun DisposableEffectScope.launchLoadingEffect(
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>
): DisposableEffectResult {
    // The job runs in the composable's scope. onDispose cancels it when the key changes or the
    // effect leaves composition, so a stale timer cannot set the flag.
    val job = scope.launch {
        delay(DELAY)
        isLoading.value = true
    }
    return onDispose {
        job.cancel()
    }
}

@Composable
fun FenixOctaStepperWithoutLoading(
    modifier: Modifier = Modifier,
    innerAmount: MutableState<Int>,
    isActive: MutableState<Boolean>,
    maxAmount: Int = 99,
    alignment: Alignment = Alignment.Center,
    enabled: Boolean = false,
    stepperStyle: StepperHorizontalStyle,
    onValueChange: (Int) -> Unit = ::ignoreWithoutLoadingValueChange
) {
    val scope = rememberCoroutineScope()
    // The stepper shows only while the count is positive and the octa is not collapsed into its
    // active form.
    val showStepper = innerAmount.value > 0 && !isActive.value
    Box(modifier = modifier.wrapContentSize().width(stepperStyle.getStepperWidth()), contentAlignment = alignment) {
        if (innerAmount.value <= 0) {
            FenixOcta(
                style = OctaStyle.octaSmall(),
                onClick = { incrementAmount(onValueChange, innerAmount) }
            )
        } else if (showStepper) {
            val stepperAmount = remember { mutableIntStateOf(innerAmount.value) }
            FenixStepperHorizontal(
                style = stepperStyle,
                enabled = enabled,
                currentValue = stepperAmount,
                maxValue = maxAmount,
                onValueChange = { amount, buttonAction -> onButtonAction(maxAmount, innerAmount, onValueChange, enabled, amount, buttonAction) }
            )
        } else if (isActive.value) {
            // Shows the current count on the active octa. Tapping it clears isActive, which brings
            // the stepper back and restarts the timer.
            FenixOcta(
                style = OctaStyle.octaSmall(),
                amount = innerAmount.value,
                isActive = true,
                onClick = { resetActive(isActive) }
            )
        }
    }

    if (innerAmount.value > 0) {
        // The effect is keyed on both values, so reopening the stepper by clearing isActive also
        // starts a fresh 2 s collapse timer. For example: tap at count 0 → count 1 with the
        // stepper shown → 2 s later the octa shows 1 → tap → stepper again.
        DisposableEffect(innerAmount.value, isActive.value) {
            launchActivationEffect(scope, isActive)
        }
    }
}

private fun ignoreWithoutLoadingValueChange(int: Int) { /* Empty */ }

/**
 * Same acceptance rules as onLoadingButtonAction: increments up to maxAmount, and decrements below
 * 1 only when enabled.
 */
private fun onButtonAction(
    maxAmount: Int,
    innerAmount: MutableState<Int>,
    onValueChange: (Int) -> Unit,
    enabled: Boolean,
    amount: Int,
    buttonAction: StepperButtonAction
): Boolean {
    return when (buttonAction) {
        StepperButtonAction.Increment -> {
            if (amount <= maxAmount) {
                innerAmount.value = amount
                onValueChange(innerAmount.value)
            }
            amount <= maxAmount
        }

        StepperButtonAction.Decrement -> {
            if (amount >= 1 || enabled) {
                innerAmount.value = amount
                onValueChange(innerAmount.value)
            }
            amount >= 1 || enabled
        }
    }
}

/**
 * Clearing the flag expands the active octa back into the stepper.
 */
private fun resetActive(isActive: MutableState<Boolean>) {
    isActive.value = false
}

private fun incrementAmount(onValueChange: (Int) -> Unit, innerAmount: MutableState<Int>) {
    innerAmount.value += 1
    onValueChange(innerAmount.value)
}

private fun DisposableEffectScope.launchActivationEffect(
    scope: CoroutineScope,
    isActive: MutableState<Boolean>
): DisposableEffectResult {
    val job = scope.launch {
        delay(DELAY)
        // Collapses the stepper into the active octa once the count and flag have stayed unchanged
        // for DELAY.
        isActive.value = true
    }
    return onDispose {
        job.cancel()
    }
}
