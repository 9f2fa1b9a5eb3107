/*
 * Draws a horizontal quantity stepper in Compose: a minus or delete button, the current value, and
 * a plus button, in an Int overload and a Float overload. Each overload resolves its style for the
 * enabled or disabled state and builds one rounded, optionally bordered row. It routes every tap
 * to a private triggerValueChanged, which first offers the proposed value to onValueChange. The
 * caller-owned MutableState is written only if the callback returns true and the bound check
 * passes, and that write drives the next recomposition. The Float overload also formats units,
 * rounds each step to one decimal, and exposes a single accessibility node with custom actions.
 */
package com.renretix.fenix.atoms

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Taps move the value within 1..maxValue and clamp at both ends. The lower end is fixed at 1 here,
 * unlike the minValue parameter of the Float overload. The state is hoisted, so the caller can
 * seed it and read every accepted change.
 */
@Composable
@Suppress("unused")
fun FenixStepperHorizontal(
    style: StepperHorizontalStyle,
    modifier: Modifier = Modifier,
    useDeleteButton: Boolean = true,
    currentValue: MutableState<Int> = remember { mutableIntStateOf(1) },
    maxValue: Int = 99,
    step: Int = 1,
    enabled: Boolean = true,
    onValueChange: ((Int, StepperButtonAction) -> Boolean) = { _, _ -> true }
) {
    // The style is resolved for the enabled or disabled state, and `with` makes its resolved
    // sizes, colors and paddings readable unqualified throughout the body.
    with(
        style.resolve(
            if (enabled) StepperHorizontalStyle.State.enabled else StepperHorizontalStyle.State.disabled
        )
    ) {
        val shape = RoundedCornerShape(borderRadius)
        // The delete icon replaces the minus icon at a value of 1 or less when useDeleteButton is
        // set. A tap on it still takes the Decrement path, which sends value minus step to
        // onValueChange but leaves the state at 1, so any removal is up to the caller.
        val decrementActionIcon = if (currentValue.value < 2 && useDeleteButton) {
            LocalIconTheme.current.icon_delete_outline
        } else {
            LocalIconTheme.current.icon_remove_outline
        }
        val rippleIndication = ripple(color = actionSurfaceColor)
        val accessibilityLabelAdd = stringResource(R.string.fenix_accessibility_stepper_add)
        val accessibilityLabelDelete = stringResource(R.string.fenix_accessibility_stepper_delete)

        val contentModifier = modifier
            .wrapContentWidth()
            .height(shapeHeight)
            .background(color = surfaceColor, shape = shape)
            .then(
                if (borderWidth != 0.dp) {
                    Modifier.border(
                        width = borderWidth,
                        color = borderColor,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )
            .padding(start = paddingLeft, end = paddingRight)
        Shimmerable(
            content = {
                Row(
                    modifier = contentModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // region action Decrement
                    Box(
                        modifier = Modifier
                            .semantics { contentDescription = accessibilityLabelDelete }
                            .clip(RoundedCornerShape(actionBorderRadius))
                            .then(
                                if (enabled) { // handle Remove or delete button
                                    // The clickable is attached only when enabled, so a disabled
                                    // stepper takes no taps and shows no ripple. The delete label
                                    // in the semantics above is set whichever icon is drawn.
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rippleIndication
                                    ) {
                                        triggerValueChanged(
                                            onValueChange,
                                            currentValue,
                                            step,
                                            maxValue,
                                            StepperButtonAction.Decrement
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                            )
                            .width(actionShapeWidth)
                            .height(actionShapeHeight)
                            .debugTestTag("FenixStepperHorizontalSubtractButton"),
                        contentAlignment = Alignment.Center
                    ) {
                        FenixIcon(
                            icon = decrementActionIcon,
                            size = iconSize,
                            color = if (enabled && (currentValue.value > 1 || useDeleteButton)) {
                                iconColor
                            } else {
                                iconColorDisabled
                            }
                        )
                    }
                    // endregion

                    // region Counter
                    Spacer(modifier = Modifier.width(counterContainerPaddingLeft))
                    Box(
                        modifier = Modifier
                            .width(counterContainerWidth)
                            .height(counterContainerHeight)
                    ) {
                        // The counter shows the raw integer with no unit formatting, centered in a
                        // box of fixed width.
                        FenixText(
                            modifier = Modifier.align(Alignment.Center),
                            text = currentValue.value.toString(),
                            typography = typographicStyle,
                            color = textColor
                        )
                    }
                    Spacer(modifier = Modifier.width(counterContainerPaddingRight))
                    // endRegion
                    // region action Plus
                    Box(
                        modifier = Modifier
                            .semantics { contentDescription = accessibilityLabelAdd }
                            .clip(RoundedCornerShape(actionBorderRadius))
                            .then(
                                if (enabled) {
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rippleIndication
                                    ) {
                                        triggerValueChanged(
                                            onValueChange,
                                            currentValue,
                                            step,
                                            maxValue,
                                            StepperButtonAction.Increment
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                            )
                            .width(actionShapeWidth)
                            .height(actionShapeHeight)
                            .debugTestTag("FenixStepperHorizontalAddButton"),
                        contentAlignment = Alignment.Center
                    ) {
                        // The plus icon switches to the disabled color once the value reaches
                        // maxValue. The button stays clickable, though, and still calls
                        // onValueChange, which then cannot change the state.
                        FenixIcon(
                            icon = LocalIconTheme.current.icon_add_outline,
                            size = iconSize,
                            color = if (enabled && currentValue.value < maxValue) {
                                iconColor
                            } else {
                                iconColorDisabled
                            }
                        )
                    }
                    // endregion
                }
            }
        )
    }
}

/**
 * The value is rounded to one decimal on every step, so a step of 0.1 lands on the nearest float
 * to each tenth instead of building up error. The value is clamped to minValue..maxValue, and
 * units can be shown next to it.
 */
@Composable
@Suppress("unused")
fun FenixStepperHorizontal(
    style: StepperHorizontalStyle,
    modifier: Modifier = Modifier,
    useDeleteButton: Boolean = true,
    currentValue: MutableState<Float> = remember { mutableFloatStateOf(1f) },
    maxValue: Float = 10f,
    minValue: Float = 1f,
    step: Float = 1f,
    unit: String = "",
    subUnit: String = "",
    subUnitMax: Float = 1f,
    subUnitFactor: Float = 1000f,
    enabled: Boolean = true,
    onValueChange: ((Float, StepperButtonAction) -> Boolean) = { _, _ -> true }
) {
    with(
        style.resolve(
            if (enabled) StepperHorizontalStyle.State.enabled else StepperHorizontalStyle.State.disabled
        )
    ) {
        val shape = RoundedCornerShape(borderRadius)
        val deleteIcon = LocalIconTheme.current.icon_delete_outline
        val removeIcon = LocalIconTheme.current.icon_remove_outline
        // The condition is the same as the flag passed to stepperSemantics below, so the spoken
        // decrease label matches the icon that is drawn.
        val actionIcon = if (currentValue.value <= minValue && useDeleteButton) {
            deleteIcon
        } else {
            removeIcon
        }
        val rippleIndication = ripple(color = actionSurfaceColor)
        // The Context is read here in composition because stepperSemantics resolves its strings
        // later, inside the semantics block.
        val context = LocalContext.current
        val contentModifier = modifier
            .wrapContentWidth()
            .height(shapeHeight)
            .background(color = surfaceColor, shape = shape)
            .then(
                if (borderWidth != 0.dp) {
                    Modifier.border(
                        width = borderWidth,
                        color = borderColor,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )
            .padding(start = paddingLeft, end = paddingRight)
            .semantics {
                // The whole row is one accessibility node: a spoken summary of the value plus
                // decrease and increase actions. These actions call the same triggerValueChanged
                // as the buttons, so screen-reader users can step without focusing the icons.
                // currentValue.value is read when the semantics block runs, so the summary tracks
                // the state.
                stepperSemantics(
                    context,
                    currentValue.value,
                    currentValue.value <= minValue && useDeleteButton,
                    { triggerValueChanged(onValueChange, currentValue, step, maxValue, minValue, StepperButtonAction.Decrement) },
                    { triggerValueChanged(onValueChange, currentValue, step, maxValue, minValue, StepperButtonAction.Increment) }
                ).invoke(this)
            }
        // Small values switch to the sub-unit. With unit "kg", subUnit "g", subUnitMax 1 and
        // subUnitFactor 1000, a value of 0.5 shows "500 g", while 1.5 shows "1.5 kg" and 2.0 shows
        // "2 kg".
        val formattedValue = if (unit.isNotEmpty()) {
            if (subUnit.isNotEmpty() && currentValue.value < subUnitMax) {
                "${(currentValue.value * subUnitFactor).toInt()} $subUnit"
            } else {
                "${currentValue.value.toUnitValueString()} $unit"
            }
        } else {
            // With no unit the fraction is truncated, so 2.7 is shown as "2".
            currentValue.value.toInt().toString()
        }
        Shimmerable(
            content = {
                Row(
                    modifier = contentModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // region action Decrement
                    Box(
                        modifier = Modifier
                            .clearAndSetSemantics {}
                            .clip(RoundedCornerShape(actionBorderRadius))
                            .then(
                                if (enabled) {
                                    // Taps here run the same Decrement path as the row's custom
                                    // accessibility action, with minValue as the lower clamp.
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rippleIndication,
                                        role = Role.Button
                                    ) {
                                        triggerValueChanged(
                                            onValueChange,
                                            currentValue,
                                            step,
                                            maxValue,
                                            minValue,
                                            StepperButtonAction.Decrement
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                            )
                            .width(actionShapeWidth)
                            .height(actionShapeHeight)
                            .debugTestTag("FenixStepperHorizontalSubtractButton"),
                        contentAlignment = Alignment.Center
                    ) {
                        FenixIcon(
                            icon = actionIcon,
                            size = iconSize,
                            color = if (enabled && (currentValue.value > minValue || useDeleteButton)) {
                                iconColor
                            } else {
                                iconColorDisabled
                            }
                        )
                    }
                    // endregion

                    // region Counter
                    Spacer(modifier = Modifier.width(counterContainerPaddingLeft))
                    // When a unit is shown, the minimum width grows to the extended width so
                    // labels such as "500 g" fit without squeezing the buttons.
                    Column(
                        modifier = Modifier
                            .height(counterContainerHeight)
                            .widthIn(
                                min = if (unit.isEmpty()) counterContainerWidth else counterContainerExtendedWidth
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        FenixText(
                            modifier = Modifier.clearAndSetSemantics {},
                            text = formattedValue,
                            typography = typographicStyle,
                            color = textColor
                        )
                    }
                    Spacer(modifier = Modifier.width(counterContainerPaddingRight))
                    // endRegion
                    // region action Plus
                    Box(
                        modifier = Modifier
                            .clearAndSetSemantics {}
                            .clip(RoundedCornerShape(actionBorderRadius))
                            .then(
                                if (enabled) {
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = rippleIndication
                                    ) {
                                        triggerValueChanged(
                                            onValueChange,
                                            currentValue,
                                            step,
                                            maxValue,
                                            minValue,
                                            StepperButtonAction.Increment
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                            )
                            .width(actionShapeWidth)
                            .height(actionShapeHeight)
                            .debugTestTag("FenixStepperHorizontalAddButton"),
                        contentAlignment = Alignment.Center
                    ) {
                        FenixIcon(
                            icon = LocalIconTheme.current.icon_add_outline,
                            size = iconSize,
                            color = if (enabled && currentValue.value < maxValue) {
                                iconColor
                            } else {
                                iconColorDisabled
                            }
                        )
                    }
                    // endregion
                }
            }
        )
    }
}

@Preview
@Composable
fun PreviewFenixStepper() {
    FenixTheme {
        Column(
            modifier = Modifier.padding(1.dp).verticalScroll(rememberScrollState())

        ) {
        }
    }
}

// <editor-fold defaultstate="collapsed" desc="Private extension">
private fun triggerValueChanged(
    onValueChange: ((Int, StepperButtonAction) -> Boolean),
    currentValue: MutableState<Int>,
    step: Int,
    maxValue: Int,
    action: StepperButtonAction
) {
    when (action) {
        StepperButtonAction.Increment -> {
            // The callback sees the unclamped proposal. With step 3 and maxValue 10, a value of 9
            // offers 12 to onValueChange, even though the state will hold 10.
            val isIncrementAccepted = onValueChange.invoke(currentValue.value + step, StepperButtonAction.Increment)
            if (isIncrementAccepted && currentValue.value < maxValue) {
                // Only reached when the callback accepted and the current value was below
                // maxValue. The new value is capped at maxValue, so with step 3 and maxValue 10, a
                // value of 9 becomes 10.
                currentValue.value = minOf(currentValue.value + step, maxValue)
            }
        }
        StepperButtonAction.Decrement -> {
            // At value 2 with step 3, the callback is offered -1, and if it accepts, the state
            // becomes 1. At value 1 the callback is still invoked, but the `> 1` check keeps the
            // state unchanged.
            if (onValueChange.invoke(currentValue.value - step, StepperButtonAction.Decrement) && currentValue.value > 1) {
                currentValue.value = maxOf(currentValue.value - step, 1)
            }
        }
    }
}

/**
 * Whole values drop the decimal part, so 2.0 gives "2" while 2.5 gives "2.5"; the check relies on
 * the remainder of division by 1 being exactly zero.
 */
private fun Float.toUnitValueString() = if (this % 1 == 0f) {
    this.toInt().toString()
} else {
    this.toString()
}

// Goes through the exact binary value of the float before rounding
private fun Float.roundValue(decimals: Int = 1) =
    BigDecimal(this.toDouble()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

private fun triggerValueChanged(
    onValueChange: ((Float, StepperButtonAction) -> Boolean),
    currentValue: MutableState<Float>,
    step: Float,
    maxValue: Float,
    minValue: Float,
    action: StepperButtonAction
) {
    when (action) {
        StepperButtonAction.Increment -> {
            // The offered value is rounded but not clamped. With step 0.5 and maxValue 10, a value
            // of 9.8 offers 10.3 while the state becomes 10.
            val isIncrementAccepted = onValueChange.invoke(
                (currentValue.value + step).roundValue(),
                StepperButtonAction.Increment
            )
            if (isIncrementAccepted && currentValue.value < maxValue) {
                // This repeats the addition instead of reusing the value sent to the callback, and
                // the result is capped at maxValue.
                currentValue.value = minOf((currentValue.value + step).roundValue(), maxValue)
            }
        }
        StepperButtonAction.Decrement -> {
            // With minValue 1, step 0.5 and value 1.2, the callback is offered 0.7; if it accepts,
            // the state becomes max(0.7, 1) = 1. At exactly minValue the callback is still called,
            // but the state stays put.
            if (onValueChange.invoke(
                    (currentValue.value - step).roundValue(),
                    StepperButtonAction.Decrement
                ) && currentValue.value > minValue
            ) {
                currentValue.value = maxOf((currentValue.value - step).roundValue(), minValue)
            }
        }
    }
}

/**
 * The function returns the semantics setup as a lambda instead of applying it, and the row's
 * semantics block invokes it on its own receiver. The summary string is formatted with the raw
 * Float value, not with the unit text drawn on screen.
 */
private fun stepperSemantics(
    context: Context,
    currentValue: Float,
    isShowingDeleteButtonInsteadOfDecreaseButton: Boolean,
    decreaseAction: () -> Unit,
    increaseAction: () -> Unit
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = context.getString(R.string.fenix_horizontal_stepper_summary, currentValue)
    customActions = listOf(
        CustomAccessibilityAction(
            context.getString(
                if (isShowingDeleteButtonInsteadOfDecreaseButton) {
                    // The label says remove when the delete icon is showing and decrease
                    // otherwise, matching the visible button.
                    R.string.fenix_horizontal_stepper_remove_button_label
                } else {
                    R.string.fenix_horizontal_stepper_decrease_button_label
                }
            )
        ) {
            // Returning true reports the action as handled, whether or not onValueChange accepted
            // it and the value changed.
            decreaseAction()
            true
        },
        CustomAccessibilityAction(context.getString(R.string.fenix_horizontal_stepper_increase_button_label)) {
            increaseAction()
            true
        }
    )
}
// </editor-fold>
