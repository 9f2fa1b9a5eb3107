/*
 * Draws a vertical stepper with an add button on top, the current count in the middle and a remove
 * or delete button below, all styled from a StepperVerticalStyle resolved for the enabled or
 * disabled state. The count lives in a MutableState that the caller may pass in or that is
 * remembered locally. Both buttons send clicks through triggerValueChanged, which first asks
 * onStepRequest with the proposed value and the action, and changes the count only when it returns
 * true. Increments are capped at maxValue and decrements floored at 1, while the icon colors and
 * the delete icon follow the current count.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.StepperVerticalStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun FenixStepperVertical(
    style: StepperVerticalStyle,
    allowDelete: Boolean = true,
    count: MutableState<Int> = remember { mutableStateOf(1) },
    maxValue: Int = 99,
    step: Int = 1,
    enabled: Boolean = true,
    onStepRequest: (Int, StepperButtonAction) -> Boolean = { value, action -> true }
) {

    // The style is resolved once per composition from the enabled flag, and every size, color and
    // typographic value used below comes from this result through the with block.
    val styleResult = style.resolve(
        if (enabled) StepperVerticalStyle.State.enabled else StepperVerticalStyle.State.disabled
    )

    with(styleResult) {
        val containerShape = RoundedCornerShape(borderRadius)
        val containerModifier = Modifier
            .let {
                // The hugContents value from the sizing theme is compared by equality as a marker;
                // when the style width matches it, the container wraps its content instead of
                // taking a fixed width.
                if (shapeWidth == LocalSizingTheme.current.hugContents) {
                    it.wrapContentWidth()
                } else {
                    it.width(shapeWidth)
                }
            }
            .wrapContentHeight()
            .background(color = surfaceColor, shape = containerShape)
            // The border is only drawn when the style defines a width for it
            .let {
                if (borderWidth != 0.dp) it.border(borderWidth, borderColor, containerShape) else it
            }
        // This is true for a count of 1 or below, which is the only case where the bottom button
        // can show the delete icon.
        val canRemove = count.value < 2
        // With count 1 and allowDelete set, the delete icon is shown; with count 1 and allowDelete
        // false, or with any count of 2 or more, the remove icon is shown.
        val iconRemoveOdRemoveLine = if (canRemove && allowDelete) LocalIconTheme.current.icon_delete_outline else LocalIconTheme.current.icon_remove_outline
        // Both strings are read here because stringResource is composable and cannot be called
        // inside the non-composable semantics blocks below.
        val addContentDescription = stringResource(R.string.fenix_accessibility_stepper_add)
        val removeContentDescription = stringResource(R.string.fenix_accessibility_stepper_delete)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = containerModifier
        ) {
            Spacer(Modifier.height(paddingTop))
            // The disabled branch keeps the same width, height and clip without clickable, so the
            // layout does not shift between states.
            Box(
                contentAlignment = Alignment.Center,
                modifier = if (enabled) {
                    Modifier
                        .width(actionShapeWidth)
                        .height(actionShapeHeight)
                        .clip(RoundedCornerShape(actionBorderRadius))
                        .clickable(
                            enabled = enabled,
                            onClick = { triggerValueChanged(onStepRequest, count, step, maxValue, StepperButtonAction.Increment) },
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = actionSurfaceColor)
                        )

                } else Modifier.width(actionShapeWidth).height(actionShapeHeight).clip(RoundedCornerShape(actionBorderRadius))
            ) {
                // The add icon turns to the disabled color once count reaches maxValue, although
                // the button itself stays clickable while enabled.
                FenixIcon(
                    Modifier.semantics { contentDescription = addContentDescription },
                    LocalIconTheme.current.icon_add_outline,
                    iconSize,
                    if (enabled && count.value < maxValue) iconColor else iconColorDisabled
                )
            }
            Spacer(Modifier.height(counterContainerPaddingTop))
            // The counter box has a fixed size from the style, and the text is centered inside it,
            // so the width does not change as the digits change.
            Box(
                modifier = Modifier
                    .width(counterContainerWidth)
                    .height(counterContainerHeight)
            ) {
                FenixText(
                    modifier = Modifier.align(Alignment.Center),
                    text = count.value.toString(),
                    style = typographicStyle,
                    color = textColor
                )
            }
            Spacer(Modifier.height(counterContainerPaddingBottom))
            // Unlike the add button, the content description here sits on the button container
            // rather than on its icon.
            Box(
                contentAlignment = Alignment.Center,
                modifier = if (enabled) {
                    Modifier
                        .semantics { contentDescription = removeContentDescription }
                        .width(actionShapeWidth)
                        .height(actionShapeHeight)
                        .clip(RoundedCornerShape(actionBorderRadius))
                        .clickable(
                            enabled = enabled,
                            onClick = {
                                triggerValueChanged(onStepRequest, count, step, maxValue, StepperButtonAction.Decrement)
                            },
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = actionSurfaceColor)
                        )

                } else Modifier
                    .semantics { contentDescription = removeContentDescription }
                    .width(actionShapeWidth)
                    .height(actionShapeHeight)
                    .clip(RoundedCornerShape(actionBorderRadius))
            ) {
                // With count 1 this icon keeps the enabled color only when allowDelete is set,
                // which matches the delete icon chosen above.
                FenixIcon(
                    Modifier,
                    iconRemoveOdRemoveLine,
                    iconSize,
                    if (enabled && (count.value > 1 || allowDelete)) iconColor else iconColorDisabled
                )
            }
            Spacer(Modifier.height(paddingBottom))
        }
    }
}

/**
 * Applies one button press to count, letting onStepRequest veto it before any clamping.
 */
private fun triggerValueChanged(
    onStepRequest: (Int, StepperButtonAction) -> Boolean,
    count :MutableState<Int>,
    step : Int,
    maxValue: Int,
    action: StepperButtonAction
) {
    when (action) {
        StepperButtonAction.Increment -> {
            // The callback receives the unclamped value: with count 98 and step 2 it is asked
            // about 100, and the count still ends at 99.
            if (onStepRequest(count.value + step, action)){
                // The result is capped at maxValue, so with step 2, maxValue 99
                // and count 98 the count becomes 99.
                if (count.value < maxValue) {
                    count.value = minOf(count.value + step, maxValue)
                }
            }

        }
        StepperButtonAction.Decrement -> {
            // The proposed value can drop below 1: with count 1 and step 1 the callback receives
            // 0.
            if (onStepRequest(count.value - step, action)) {
                // The lower side is floored at 1: count 2 with step 3 becomes 1. The veto
                // callback runs even when count is 1 and nothing changes.
                if (count.value > 1) {
                    count.value = maxOf(count.value - step, 1)
                }
            }
        }
    }
}
