/*
 * Draws the Fenix checkbox in two forms. The internal overload keeps a tri-state value in a
 * MutableState, colours a material3 TriStateCheckbox from CheckboxStyle and advances the value
 * through handleClick. The public overload holds no state of its own: the caller passes checked
 * and updates it from onClick, and it draws its own bordered box, ripple and check icon.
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
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import com.renretix.fenix_foundation.foundations.styles.CheckboxStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * Tri-state checkbox whose value is kept in [state].
 */
@Composable
internal fun FenixCheckbox(
    allowIndeterminate: Boolean = false,
    changeStateOnClick: Boolean = true,
    state: MutableState<ToggleableState> = rememberToggleableState(),
    enabled: Boolean = true,
    onCheckedChange: ((ToggleableState) -> Unit)? = null,
) {
    // Indeterminate is styled the same as On, so only Off uses the Unselected style.
    val style = when (state.value) {
        ToggleableState.On,
        ToggleableState.Indeterminate,
        -> CheckboxStyle.Selected

        ToggleableState.Off,
        -> CheckboxStyle.Unselected
    }

    val styleState = if (enabled) {
        CheckboxStyle.State.enabled
    } else {
        CheckboxStyle.State.disabled
    }

    val resolvedStyle = style.resolve(state = styleState)
    // One colour taken from the disabled resolution is used for all three disabled slots: the
    // surface colour when the box is filled, the stroke colour when it is Off.
    val disabledColor = when (state.value) {
        ToggleableState.On,
        ToggleableState.Indeterminate,
        -> resolvedStyle.resolve(state = CheckboxStyle.State.disabled).surfaceColor

        ToggleableState.Off,
        -> resolvedStyle.resolve(state = CheckboxStyle.State.disabled).strokeColor
    }
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = resolvedStyle.surfaceColor,
        uncheckedColor = resolvedStyle.strokeColor,
        checkmarkColor = resolvedStyle.iconColor,
        disabledCheckedColor = disabledColor,
        disabledUncheckedColor = disabledColor,
        disabledIndeterminateColor = disabledColor,
    )

    TriStateCheckbox(
        state = state.value,
        onClick = remember(changeStateOnClick, state, allowIndeterminate, onCheckedChange) {
            { handleClick(changeStateOnClick, state, allowIndeterminate, onCheckedChange) }
        },
        modifier = Modifier.width(resolvedStyle.shapeWidth).height(resolvedStyle.shapeHeight),
        enabled = enabled,
        colors = checkboxColors,
    )
}

/**
 * Starts Off and is kept across recompositions of the caller.
 */
@Composable
internal fun rememberToggleableState() =
    remember { mutableStateOf(ToggleableState.Off) }

// Moves to the next state (Off -> On -> Indeterminate when allowed -> Off) and reports the current one.
private fun handleClick(
    changeStateOnClick: Boolean,
    state: MutableState<ToggleableState>,
    allowIndeterminate: Boolean,
    onCheckedChange: ((ToggleableState) -> Unit)?,
) {
    // When false, the state is left as it is but the callback still receives the current value.
    if (changeStateOnClick) {
        // Branch order matters: On falls through to the else branch, which gives Indeterminate,
        // only when allowIndeterminate is true. For example, On with allowIndeterminate false
        // gives Off, while On with it true gives Indeterminate.
        state.value = when {
            state.value == ToggleableState.On && !allowIndeterminate -> ToggleableState.Off
            state.value == ToggleableState.Off -> ToggleableState.On
            state.value == ToggleableState.Indeterminate -> ToggleableState.Off
            else -> ToggleableState.Indeterminate
        }
    }
    onCheckedChange?.invoke(state.value)
}

/**
 * Two-state variant whose look follows checked; clicking only calls onClick, so the caller must
 * flip checked itself.
 */
@Composable
fun FenixCheckbox(checked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val style = if (checked) {
        CheckboxStyle.Selected
    } else {
        CheckboxStyle.Unselected
    }

    val resolvedStyle = style.resolve(
        state = if (enabled) {
            CheckboxStyle.State.enabled
        } else {
            CheckboxStyle.State.disabled
        },
    )

    val crossIcon = LocalIconTheme.current.icon_check_outline
    Box(
        modifier = modifier
            .width(resolvedStyle.shapeWidth)
            .height(resolvedStyle.shapeHeight)
            .background(color = resolvedStyle.surfaceColor, shape = RoundedCornerShape(resolvedStyle.borderRadius))
            .border(
                width = resolvedStyle.borderWidth,
                color = resolvedStyle.strokeColor,
                shape = RoundedCornerShape(resolvedStyle.borderRadius),
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = resolvedStyle.externalShapeWidth / 2,
                    color = resolvedStyle.externalShapeSurfaceColor,
                ),
                role = Role.Checkbox,
                onClick = remember(onClick, enabled) {
                    {
                        // The modifier stays clickable while disabled, keeping the ripple and the
                        // Checkbox role, but the callback is skipped.
                        if (enabled) {
                            onClick()
                        }
                    }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The box is empty when unchecked; only its surface and border show.
        if (checked) {
            FenixIcon(
                icon = crossIcon,
                size = resolvedStyle.iconSize,
                color = resolvedStyle.iconColor,
            )
        }
    }
}
