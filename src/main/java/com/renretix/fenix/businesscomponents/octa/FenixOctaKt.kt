package com.renretix.fenix.businesscomponents.octa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.StepperState
import com.renretix.fenix.utils.formattedUnitValue
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fenix Octa Component
 *
 * An `Octa` displays a badge with the formatted current value. When clicked it can switch to a horizontal
 * stepper that lets the user change the value; the stepper hides again after a short delay without changes.
 *
 * @param value The current value of the Octa.
 * @param modifier Modifier for applying layout configuration or styling to the Octa.
 * @param size Size of the Octa, which defines its overall dimensions and content. Default is [OctaSize.Small].
 * @param isSelected Whether the Octa is currently selected.
 * @param isEnabled Whether the Octa is enabled for interaction.
 * @param showStepper Whether clicking the Octa shows the stepper.
 * @param configs Stepper configuration; the stepper is only shown when it is not null.
 * @param onClick Callback invoked when the Octa is clicked and the stepper is not to be shown.
 * @param onStepperClose Callback invoked when the Stepper is closed.
 * @param onValueChange Callback invoked when the value of the Octa changes.
 * @param onStepperShow Callback invoked when the Stepper is shown or hidden.
 * @param isLoading Whether the badge shows its loading state.
 */
@Composable
internal fun FenixOcta(
    value: Float,
    modifier: Modifier = Modifier,
    size: OctaSize = OctaSize.Small,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    showStepper: Boolean = true,
    configs: StepperConfigs? = null,
    onClick: () -> Unit = {},
    onStepperClose: () -> Unit = {},
    onValueChange: (Float) -> Unit = {},
    onStepperShow: (Boolean) -> Unit = {},
    isLoading: Boolean = false,
) {
    val octaStyle = size.getOctaStyle()
    val stepperStyle = size.getStepperHorizontalStyle()
    val scope = rememberCoroutineScope()
    var isShowingStepper by remember { mutableStateOf(false) }
    var stepperValue: Float? by remember { mutableStateOf(null) }

    // All three conditions must hold. With null configs the badge stays visible even after a click
    // sets the flag.
    if (isShowingStepper && configs != null && showStepper) {
        // The delayed coroutine and the onDispose blocks outlive the composition that created
        // them. Reading through updated state makes them see the latest pending value, or the
        // external value when nothing is pending.
        val currentValue by rememberUpdatedState(stepperValue ?: value)

        // Keyed on stepperValue, so every stepper change disposes the running timer and starts a
        // fresh one. Cancelling the old job keeps an earlier timer from hiding the stepper while
        // the user is still changing the value.
        DisposableEffect(stepperValue) {
            val job = scope.launch {
                delay(OCTA_STEPPER_DELAY)
                isShowingStepper = false
                onStepperShow(isShowingStepper)
                // A value is committed only when the pending value differs from the external one.
                // A null pending value also differs, so in that case the external value is passed
                // back.
                if (stepperValue != value) {
                    onValueChange(currentValue)
                    stepperValue = null
                }
            }
            onDispose {
                job.cancel()
            }
        }

        // Commits a pending stepper value when the external value changes or the stepper leaves composition.
        DisposableEffect(value) {
            onDispose {
                if (stepperValue != null) {
                    onValueChange(currentValue)
                }
            }
        }

        // This shows the pending value while the user edits, so the external value changes only
        // when the value is committed.
        FenixStepperHorizontal(
            modifier = modifier,
            style = stepperStyle,
            state = StepperState(
                useDeleteButton = configs.useDeleteButton,
                maxValue = configs.range.max,
                minValue = configs.range.min,
                currentValue = currentValue,
                step = configs.step,
                unit = configs.unitConfigs?.unit.orEmpty(),
                subUnit = configs.unitConfigs?.subUnit.orEmpty(),
                subUnitMax = configs.unitConfigs?.subUnitMax ?: 1F,
                subUnitFactor = configs.unitConfigs?.subUnitFactor ?: 1000F,
                enabled = isEnabled,
            ),
            onValueChange = { newValue, _ ->
                // The delete button reports 0 below the range minimum: that closes the stepper.
                if (newValue < configs.range.min) {
                    onStepperClose()
                    stepperValue = null
                    isShowingStepper = false
                    onStepperShow(isShowingStepper)
                } else {
                    stepperValue = newValue
                }
            }
        )
    } else {
        val state = OctaBadgeState(
            value = formattedUnitValue(value, configs?.unitConfigs),
            isLoading = isLoading,
            isEnabled = isEnabled,
            isActive = isSelected,
        )

        val onClickHandler = {
            if (showStepper) {
                isShowingStepper = true
                onStepperShow(isShowingStepper)
                // Starting from zero seeds the pending value with the range minimum, so the first
                // tap shows a usable starting point. Without configs it stays null and the stepper
                // shows value.
                if (value == 0F) {
                    stepperValue = configs?.range?.min
                }
            } else {
                onClick()
            }
        }

        OctaBadge(
            modifier = modifier.semantics(mergeDescendants = true) {},
            style = octaStyle,
            state = state,
            onClick = onClickHandler,
        )
    }
}

/**
 * Milliseconds without stepper changes before it hides and commits.
 */
private const val OCTA_STEPPER_DELAY = 1000L

@Composable
private fun Preview() {
    FenixTheme {
        FenixOcta(
            value = 0f,
            configs = StepperConfigs(
                step = 1f,
                range = ValueRange(min = 0f, max = 12f),
                unitConfigs = UnitConfigs()
            )
        )
    }
}
