package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import kotlin.math.roundToInt

/**
 * A horizontal progress stepper: a track from [minValue] to [maxValue] whose handle moves in
 * [stepSize] increments (or over [steps] intermediate stops when no step size is given), with
 * [startLabel] and [endLabel] under the two ends. The handle can only be set inside
 * [interactiveStartRange]..[interactiveEndRange]; [value] holds the current position.
 */
@Composable
fun StepperHorizontalView(
    style: StepperHorizontalStyle,
    stepperModifier: Modifier = Modifier,
    steps: Int? = null,
    value: MutableFloatState,
    minValue: Float? = null,
    maxValue: Float? = null,
    stepSize: Float? = null,
    startLabel: String = "",
    endLabel: String = "",
    interactiveStartRange: Float = 1f,
    interactiveEndRange: Float = 1000f,
    isEnabled: Boolean = true,
) {
    val min = minValue ?: 1f
    val max = (maxValue ?: 1000f).coerceAtLeast(min)
    val stops = stepperStops(min, max, stepSize, steps)
    val resolved = style.resolve(
        if (isEnabled) StepperHorizontalStyle.State.enabled else StepperHorizontalStyle.State.disabled
    )
    with(resolved) {
        Column(modifier = stepperModifier.fillMaxWidth()) {
            Slider(
                value = value.floatValue.coerceIn(min, max),
                onValueChange = { requested ->
                    value.floatValue = clampToInteractiveRange(
                        requested, min, max, interactiveStartRange, interactiveEndRange
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(shapeHeight)
                    .testTag(STEPPER_HORIZONTAL_TRACK_TAG),
                enabled = isEnabled,
                valueRange = min..max,
                steps = stops,
                colors = SliderDefaults.colors(
                    thumbColor = borderColor,
                    activeTrackColor = borderColor,
                    inactiveTrackColor = iconColorDisabled,
                    activeTickColor = surfaceColor,
                    inactiveTickColor = surfaceColor,
                    disabledThumbColor = borderColor,
                    disabledActiveTrackColor = borderColor,
                    disabledInactiveTrackColor = iconColorDisabled,
                ),
            )
            if (startLabel.isNotEmpty() || endLabel.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = paddingLeft, end = paddingRight),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    FenixText(text = startLabel, typography = typographicStyle, color = textColor)
                    FenixText(text = endLabel, typography = typographicStyle, color = textColor)
                }
            }
        }
    }
}

const val STEPPER_HORIZONTAL_TRACK_TAG = "stepper_horizontal_track"

/** Intermediate stops of the track: from the step size when there is one, else the given count. */
internal fun stepperStops(min: Float, max: Float, stepSize: Float?, steps: Int?): Int =
    if (stepSize != null && stepSize > 0f) {
        (((max - min) / stepSize).roundToInt() - 1).coerceAtLeast(0)
    } else {
        (steps ?: 0).coerceAtLeast(0)
    }

/** The requested position, kept inside the track and the part of it the user may set. */
internal fun clampToInteractiveRange(
    requested: Float,
    min: Float,
    max: Float,
    interactiveStart: Float,
    interactiveEnd: Float,
): Float {
    val low = interactiveStart.coerceIn(min, max)
    val high = interactiveEnd.coerceIn(low, max)
    return requested.coerceIn(low, high)
}
