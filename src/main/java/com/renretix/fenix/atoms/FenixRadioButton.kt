/*
 * Renders a theme-styled radio button whose look comes from a RadioButtonStyle picked by checked
 * state and then resolved by enabled state. The public FenixRadioButton owns or receives a
 * MutableState<Boolean> and passes its value to the private drawing composable. On click it flips
 * that state and then reports the result to the caller. rememberCheckedState supplies the default
 * state, which starts unchecked.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.renretix.fenix_foundation.foundations.styles.RadioButtonStyle

/**
 * This component represents the Radio Button that is used so the user can make a checking-selection
 */
@Composable
private fun FenixCustomRadioButton(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Checked and unchecked have separate style sets, and resolve then applies the enabled flag,
    // which gives four visual cases.
    val style: RadioButtonStyle = if (checked) {
        RadioButtonStyle.radioButtonSelected()
    } else {
        RadioButtonStyle.radioButtonUnselected()
    }

    val resolvedStyle = style.resolve(
        when (enabled) {
            true -> RadioButtonStyle.State.enabled
            else -> RadioButtonStyle.State.disabled
        }
    )

    // Remembered so the same interaction source, and with it the pressed state that drives the
    // ripple, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The unbounded ripple uses half the outer shape width as its radius, e.g. an
    // externalShapeWidth of 40.dp gives a 20.dp ripple that may draw beyond the box's own bounds.
    val rippleRadius = resolvedStyle.externalShapeWidth / 2

    Box(
        modifier = modifier
            .width(resolvedStyle.shapeWidth)
            .height(resolvedStyle.shapeHeight)
            .background(
                color = resolvedStyle.surfaceColor,
                shape = RoundedCornerShape(resolvedStyle.borderRadius)
            )
            .border(
                width = resolvedStyle.borderWidth,
                color = resolvedStyle.strokeColor,
                shape = RoundedCornerShape(resolvedStyle.borderRadius)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = rippleRadius,
                    color = resolvedStyle.externalShapeSurfaceColor
                ),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = {
                    if (enabled) {
                        // The callback only fires when enabled.
                        onCheckedChange()
                    }
                }
            ),
        contentAlignment = Alignment.Center,
        content = {
            if (checked) {
                // The inner dot is drawn only when checked and is centred by the outer box's
                // contentAlignment, so an unchecked button shows just its outlined shape.
                Box(
                    modifier = Modifier
                        .width(resolvedStyle.indicatorShapeWidth)
                        .height(resolvedStyle.indicatorShapeHeight)
                        .background(
                            color = resolvedStyle.indicatorSurfaceColor,
                            shape = RoundedCornerShape(resolvedStyle.indicatorBorderRadius)
                        )
                )
            }
        }
    )
}


/**
 * With checkable true a click inverts the state, so a checked button becomes unchecked again. With
 * checkable false the state is left as it is, but onCheckedChange is still called. Disabled
 * buttons never reach this handler.
 */
@Composable
fun FenixRadioButton(
    modifier: Modifier = Modifier,
    checkedState: MutableState<Boolean> = rememberCheckedState(),
    checkable: Boolean = true,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // Reading the state during composition subscribes this composable, so a write from the click
    // handler or from outside triggers recomposition.
    val checked = checkedState.value

    FenixCustomRadioButton(
        checked = checked,
        onCheckedChange = {
            if (checkable) {
                // The toggle runs before the callback, so the callback receives the new value: a
                // false state becomes true, and true is passed.
                checkedState.value = !checkedState.value
            }
            onCheckedChange?.invoke(checkedState.value)
        },
        modifier = modifier,
        enabled = enabled
    )
}

/**
 * Each call site remembers its own state starting at false, so every FenixRadioButton left on the
 * default parameter keeps an independent checked value.
 */
@Composable
fun rememberCheckedState(): MutableState<Boolean> {
    return remember { mutableStateOf(false) }
}
