/*
 * Draws a horizontal stepper as one row: a decrement or delete button, the formatted current
 * value, and an increment button. The style is resolved once from the enabled flag, and every
 * child reads the same resolved style. Button enablement and click handling come from small
 * helpers. They add or subtract state.step and compare the result with state.minValue and
 * state.maxValue. A tap reports a proposed value and its action through onValueChange, and the
 * value on screen changes only when the caller supplies a new StepperState. stepperSemantics
 * builds an accessibility summary and custom actions from the same ideas.
 */
package com.renretix.fenix.atoms

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix.utils.revamp.formattedUnitValue
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * The displayed number always comes from state.currentValue. The composable holds no value of its
 * own, so a tap has no visible effect unless the caller handles onValueChange and recomposes with
 * the updated state.
 */
@Composable
fun FenixStepperHorizontal(
    modifier: Modifier = Modifier,
    style: StepperHorizontalStyle = StepperHorizontalStyle.stepperHorizontalMedium(),
    state: StepperState,
    onValueChange: (Float, StepperButtonAction) -> Unit = { _, _ -> },
) {
    // Resolving here means the disabled state changes colors for the container, the text and both
    // buttons together, because all of them read currentStyle.
    val currentStyle = style.resolve(
        if (state.enabled) StepperHorizontalStyle.State.enabled else StepperHorizontalStyle.State.disabled
    )
    // This is computed once and shared by the first button's icon and its click handler, so the
    // delete icon and the delete behavior always appear together.
    val shouldShowDelete = state.shouldShowDelete(state.currentValue)
    val shape = RoundedCornerShape(currentStyle.borderRadius)
    // unit and subUnit are passed as the two unit arguments of formattedUnitValue.
    val formattedValue = formattedUnitValue(
        state.currentValue,
        state.unit,
        state.subUnit,
        state.subUnitMax,
        state.subUnitFactor
    )
    // Background and border come before padding in the chain, so they cover the full row,
    // including the padded edges around the buttons.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(currentStyle.shapeHeight)
            .background(currentStyle.surfaceColor, shape)
            .then(
                // The border is only drawn when the style defines a width for it
                if (currentStyle.borderWidth != 0.dp) {
                    Modifier.border(currentStyle.borderWidth, currentStyle.borderColor, shape)
                } else {
                    Modifier
                }
            )
            .padding(start = currentStyle.paddingLeft, end = currentStyle.paddingRight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is the first button. When shouldShowDelete is true it shows the delete icon and its
        // tap can report 0; otherwise it is a plain decrement.
        StepperButton(
            modifier = Modifier.debugTestTag("FenixStepperHorizontalSubtractButton"),
            style = currentStyle,
            StepperButtonState(
                enabled = getDecrementEnabled(state),
                type = if (shouldShowDelete) StepperButtonType.DELETE else StepperButtonType.DECREMENT,
            ),
            onStepperClick = { triggerValueChanged(state, onValueChange, shouldShowDelete, StepperButtonAction.Decrement) },
        )
        Spacer(Modifier.width(currentStyle.counterContainerPaddingLeft))
        // With a non-empty unit, the minimum width becomes counterContainerExtendedWidth.
        // wrapContentWidth still lets longer formatted text grow past either minimum.
        StepperText(
            modifier = Modifier
                .wrapContentWidth()
                .height(currentStyle.shapeHeight)
                .widthIn(
                    min = if (state.unit.isEmpty()) {
                        currentStyle.counterContainerWidth
                    } else {
                        currentStyle.counterContainerExtendedWidth
                    }
                ),
            style = currentStyle,
            text = formattedValue,
        )
        Spacer(Modifier.width(currentStyle.counterContainerPaddingRight))
        // Increment is disabled as soon as one more step would pass maxValue. Example: current
        // 9.5, step 1, max 10 gives 10.5, so the button is disabled.
        StepperButton(
            modifier = Modifier.debugTestTag("FenixStepperHorizontalAddButton"),
            style = currentStyle,
            StepperButtonState(
                enabled = getIncrementEnabled(state),
                type = StepperButtonType.INCREMENT
            ),
            onStepperClick = { triggerValueChanged(state, onValueChange, shouldShowDelete, StepperButtonAction.Increment) },
        )
    }
}

/**
 * A single clickable box holds one icon. Its description, icon and colors all derive from
 * state.type and state.enabled.
 */
@Composable
internal fun StepperButton(
    modifier: Modifier = Modifier,
    style: StepperHorizontalStyle,
    state: StepperButtonState,
    onStepperClick: () -> Unit,
) {
    val rippleIndication = ripple(color = style.iconColor)
    val buttonDescription = stringResource(state.type.description)
    val icon = state.type.getIcon()
    // The remembered interaction source is shared by clickable and hoverable, so the ripple
    // indication sees both press and hover interactions. Both are gated by the same enabled flag.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .semantics {
                // The same localized string serves as both the spoken label and the test tag, so
                // tests match on the translated text for the button type.
                contentDescription = buttonDescription
                testTag = buttonDescription
            }
            .clip(RoundedCornerShape(style.actionBorderRadius))
            .clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                enabled = state.enabled,
                role = Role.Button,
                onClick = onStepperClick,
            )
            .hoverable(interactionSource, enabled = state.enabled)
            .width(style.actionShapeWidth)
            .height(style.actionShapeHeight),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is the only visual cue of the disabled state, because the box itself has no
        // background.
        FenixIcon(
            icon = icon,
            size = style.iconSize,
            color = if (state.enabled) style.iconColor else style.iconColorDisabled,
        )
    }
}

@Composable
fun StepperText(
    modifier: Modifier,
    style: StepperHorizontalStyle,
    text: String,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        FenixText(
            text = text,
            typography = style.typographicStyle,
            color = style.textColor,
        )
    }
}


@Composable
private fun StepperButtonType.getIcon(): IconTheme.Icon {
    return when (this) {
        StepperButtonType.INCREMENT -> LocalIconTheme.current.icon_add_outline
        StepperButtonType.DECREMENT -> LocalIconTheme.current.icon_remove_outline
        StepperButtonType.DELETE -> LocalIconTheme.current.icon_delete_outline
    }
}

/**
 * Decrement stays enabled below the minimum only when the delete button shows, so the tap can fall
 * through to the delete path in triggerValueChanged. Example: current 1, step 1, min 1 gives 0 <
 * 1, enabled only if useDeleteButton.
 */
private fun getDecrementEnabled(state: StepperState) =
    state.enabled && (getDecreasedValue(state) >= state.minValue || state.shouldShowDelete(state.currentValue))

/**
 * Increment reports a value only when it stays within maxValue. Decrement reports the decreased
 * value when it stays at or above minValue, and then separately reports 0 when showDelete is true.
 * Example: current 1, step 1, min 1 with delete shown gives 0 >= 1 false, so only the 0 call
 * happens. Example: current 2 with delete shown calls onValueChange twice, first with 1 and then
 * with 0.
 */
private fun triggerValueChanged(
    state: StepperState,
    onValueChange: (Float, StepperButtonAction) -> Unit,
    showDelete: Boolean,
    action: StepperButtonAction
) {
    when (action) {
        StepperButtonAction.Increment -> {
            if (getIncrementedValue(state) <= state.maxValue) {
                onValueChange(getIncrementedValue(state), StepperButtonAction.Increment)
            }
        }

        StepperButtonAction.Decrement -> {
            if (getDecreasedValue(state) >= state.minValue) {
                onValueChange(getDecreasedValue(state), StepperButtonAction.Decrement)
            }

            if (showDelete) {
                onValueChange(0F, StepperButtonAction.Decrement)
            }
        }
    }
}

/**
 * This mirrors the increment check in triggerValueChanged. A disabled button therefore never
 * reaches a tap that would be dropped.
 */
private fun getIncrementEnabled(state: StepperState) =
    state.enabled && getIncrementedValue(state) <= state.maxValue

/**
 * This is plain float arithmetic with no clamping or rounding. Callers decide validity by
 * comparing the result with minValue.
 */
private fun getDecreasedValue(state: StepperState) = state.currentValue - state.step

/**
 * The result is unclamped. For example, with current 9.5 and step 1 it returns 10.5, and callers
 * reject that against a maxValue of 10.
 */
private fun getIncrementedValue(state: StepperState) = state.currentValue + state.step

/**
 * The sum covers every horizontal part of the row: the border on both sides, both buttons, the two
 * spacers and the row padding. It uses counterContainerWidth rather than the extended width, so it
 * matches a stepper without a unit whose text fits the minimum.
 */
@Composable
fun StepperHorizontalStyle.getStepperWidth() =
    borderWidth * 2 +
            actionShapeWidth * 2 +
            counterContainerPaddingLeft +
            counterContainerPaddingRight +
            paddingLeft +
            paddingRight +
            counterContainerWidth

/**
 * This returns a semantics block rather than applying one. The summary string is formatted with
 * the raw currentValue, not with the unit-formatted text.
 */
private fun stepperSemantics(
    context: Context,
    currentValue: Float,
    isShowingDeleteButtonInsteadOfDecreaseButton: Boolean,
    decreaseAction: () -> Unit,
    increaseAction: () -> Unit,
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = context.getString(R.string.fenix_horizontal_stepper_summary, currentValue)
    customActions = listOf(
        CustomAccessibilityAction(
            context.getString(
                if (isShowingDeleteButtonInsteadOfDecreaseButton) {
                    // The label switches to the remove wording when the delete button is shown,
                    // matching the icon swap in the first button.
                    R.string.fenix_horizontal_stepper_remove_button_label
                } else {
                    R.string.fenix_horizontal_stepper_decrease_button_label
                }
            )
        ) {
            decreaseAction()
            // Returning true reports the custom action as handled to the accessibility service.
            true
        },
        CustomAccessibilityAction(
            context.getString(R.string.fenix_horizontal_stepper_increase_button_label)
        ) {
            increaseAction()
            // As with decrease, the action is reported as handled whenever it runs, regardless of
            // what increaseAction does.
            true
        },
    )
}

/**
 * This previews a kg/g stepper at -1, which lies between min -5 and max 10. Both buttons are
 * therefore enabled, and the decrement shows its normal icon because useDeleteButton is false.
 */
@Preview(showBackground = true, widthDp = 200)
@Composable
private fun PreviewStateLessFenixHorizontalStepper() {
    FenixTheme {
        FenixStepperHorizontal(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(2.dp, RoundedCornerShape(8.dp))
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(16.dp),
            state = StepperState(
                enabled = true,
                currentValue = -1f,
                maxValue = 10f,
                minValue = -5f,
                step = 1f,
                unit = "kg",
                subUnit = "g",
                subUnitMax = 1f,
                subUnitFactor = 1000f,
                useDeleteButton = false,
            ),
            onValueChange = { _, _ -> },
            style = StepperHorizontalStyle.stepperHorizontalMedium(),
        )
    }
}
