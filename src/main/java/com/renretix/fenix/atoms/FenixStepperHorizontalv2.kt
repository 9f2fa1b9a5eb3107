/*
 * Renders a horizontal stepper that works out the next and previous values from the configured
 * step, checks them against the configured range, and picks its style from the enabled flag. A row
 * with a background and an optional border holds the decrement-or-delete button, the formatted
 * value and the increment button. Clicks report the new value through onValueChange but never
 * store it, so the caller must pass the updated value back in. When the value is at or below the
 * minimum and useDeleteButton is set, the left button becomes a delete button that calls onDelete.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.utils.formattedUnitValue
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle

/**
 * Horizontal stepper showing the formatted value between a decrement (or delete) button and an increment button.
 */
@Composable
fun FenixStepperHorizontal(
    modifier: Modifier = Modifier,
    value: Float,
    stepperConfigs: StepperConfigs,
    enabled: Boolean = true,
    style: StepperHorizontalStyle = StepperHorizontalStyle.stepperHorizontalSmall(),
    onDelete: () -> Unit = {},
    onValueChange: (Float) -> Unit = {},
) {
    // rememberUpdatedState lets the click lambdas below read the values from the latest
    // composition; for example, value 2 with step 1 gives 3 here and 1 on the next line.
    val incrementValue = rememberUpdatedState(stepperConfigs.step + value)
    val decrementValue = rememberUpdatedState(value - stepperConfigs.step)
    val canIncrement = rememberUpdatedState(enabled && incrementValue.value <= stepperConfigs.range.max)
    // Decrement stays possible when the lower value is still within range, or when the value sits
    // at the minimum and a delete button replaces it; with min 1, value 1 and step 1, the lower
    // value 0 is out of range, so only useDeleteButton keeps the button active.
    val canDecrement = rememberUpdatedState(enabled && (decrementValue.value >= stepperConfigs.range.min || (value <= stepperConfigs.range.min && stepperConfigs.useDeleteButton)))
    val isDelete = rememberUpdatedState(value <= stepperConfigs.range.min && stepperConfigs.useDeleteButton)
    val state = if (enabled) StepperHorizontalStyle.State.enabled else StepperHorizontalStyle.State.disabled
    val resolvedStyle = style.resolve(state)
    val borderRadiusState = RoundedCornerShape(resolvedStyle.borderRadius)
    val formattedValue = formattedUnitValue(value, stepperConfigs.unitConfigs)

    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(resolvedStyle.shapeHeight)
            .background(color = resolvedStyle.surfaceColor, shape = borderRadiusState)
            .then(
                if (resolvedStyle.borderWidth != 0.dp) {
                    Modifier
                        .border(
                            width = resolvedStyle.borderWidth,
                            color = resolvedStyle.borderColor,
                            shape = borderRadiusState,
                        )
                } else {
                    Modifier
                },
            )
            .padding(
                start = resolvedStyle.paddingLeft,
                end = resolvedStyle.paddingRight,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepperButton(
            Modifier.debugTestTag("FenixStepperHorizontalSubtractButton"),
            resolvedStyle,
            StepperButtonState(
                canDecrement.value,
                if (isDelete.value) {
                    StepperButtonType.DELETE
                } else {
                    StepperButtonType.DECREMENT
                },
            ),
            {
                // Both checks run in turn; in the example min 1, value 1, step 1 with delete
                // enabled, the value 0 is skipped and only onDelete fires.
                if (decrementValue.value >= stepperConfigs.range.min) {
                    onValueChange(decrementValue.value)
                }
                if (isDelete.value) {
                    onDelete()
                }
            },
        )
        Spacer(
            modifier = Modifier
                .width(resolvedStyle.counterContainerPaddingLeft),
        )
        val unit = stepperConfigs.unitConfigs?.unit
        // A unit string needs the wider minimum text width so the value and its unit fit.
        val textWidth = if (unit.isNullOrEmpty()) {
            resolvedStyle.counterContainerWidth
        } else {
            resolvedStyle.counterContainerExtendedWidth
        }
        StepperText(
            Modifier
                .wrapContentWidth()
                .height(resolvedStyle.shapeHeight)
                .widthIn(min = textWidth),
            resolvedStyle,
            formattedValue,
        )
        Spacer(
            modifier = Modifier
                .width(resolvedStyle.counterContainerPaddingRight),
        )
        StepperButton(
            Modifier.debugTestTag("FenixStepperHorizontalAddButton"),
            resolvedStyle,
            StepperButtonState(canIncrement.value, StepperButtonType.INCREMENT),
            {
                // Repeats the range check behind canIncrement, so a click never reports a value
                // above the maximum.
                if (incrementValue.value <= stepperConfigs.range.max) {
                    onValueChange(incrementValue.value)
                }
            },
        )
    }
}
