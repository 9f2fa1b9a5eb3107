/*
 * Draws a like or dislike thumb button: a fixed-size row with a rounded background, an optional
 * border and a centred icon. The look is built in two layers: the style is first resolved for
 * enabled or disabled, then for selection or the current interaction. One interaction source feeds
 * the hover, focus and click modifiers and is read back as pressed, hovered and focused state, so
 * each interaction change recomposes the button with the matching style. Spoken text comes from
 * string resources chosen by thumb value and selection.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.ThumbButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

@Composable
fun FenixThumb(
    style: ThumbButtonStyle,
    enabled: Boolean = true,
    selected: Boolean = false,
    value: ThumbValue = ThumbValue.Like,
    onClick: ((Boolean) -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; a fresh one each time would lose the
    // collected hover, focus and press state.
    val interactionSource = remember { MutableInteractionSource() }

    val pressed by interactionSource.collectIsPressedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()
    val focused by interactionSource.collectIsFocusedAsState()

    val state: ThumbButtonStyle.State = when (enabled) {
        true -> ThumbButtonStyle.State.enabled
        false -> ThumbButtonStyle.State.disabled
    }

    // The base layer that every later state resolution builds on.
    val enabledStyle: ThumbButtonStyle = style.resolve(state)

    // Selection takes precedence over interaction states, which are applied on top of the enabled/disabled style
    val stateStyle: ThumbButtonStyle = if (selected) {
        enabledStyle.resolve(ThumbButtonStyle.State.selected)
    } else {
        when {
            // When not selected, the order is focused, then hovered, then pressed: a focused
            // button that is also pressed shows the focused style, and the pressed style appears
            // only when it is neither focused nor hovered.
            focused -> enabledStyle.resolve(ThumbButtonStyle.State.focused)
            hovered -> enabledStyle.resolve(ThumbButtonStyle.State.hover)
            pressed -> enabledStyle.resolve(ThumbButtonStyle.State.pressed)
            else -> enabledStyle
        }
    }

    val borderWidth: Dp = stateStyle.borderWidth
    val shapeHeight: Dp = stateStyle.shapeHeight
    val shapeWidth: Dp = stateStyle.shapeWidth
    val shapeTopEnd: Dp = stateStyle.borderRadius
    val iconSize: Dp = stateStyle.iconSize
    val containerColor = stateStyle.surfaceColor
    val borderColor = stateStyle.strokeColor
    val contentColor = stateStyle.iconColor

    // The corners are rounded by `borderRadius`.
    val shape = RoundedCornerShape(shapeTopEnd)

    // The same text is used for both the content and the state description below.
    val accessibilityText = getAccessibilityText(value, selected)

    Row(
        modifier = Modifier
            .semantics {
                contentDescription = accessibilityText
                stateDescription = accessibilityText
            }
            .background(containerColor, shape)
            .then(
                if (borderWidth > 0.dp) {
                    Modifier.border(
                        width = borderWidth,
                        color = borderColor,
                        shape = shape
                    )
                } else {
                    Modifier
                }
            )
            .hoverable(interactionSource = interactionSource)
            .focusable(interactionSource = interactionSource)
            .then(
                when (enabled) {
                    // With no indication there is no ripple, so press feedback comes only from the
                    // pressed style. The callback gets the selection as it was when composed, so
                    // the caller decides the new value; a disabled button has no click handler and
                    // never reports pressed.
                    true -> Modifier.clickable(interactionSource = interactionSource, indication = null) {
                        onClick?.invoke(selected)
                    }
                    false -> Modifier
                }
            )
            .width(shapeWidth)
            .height(shapeHeight),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outline icon is used whether or not the button is selected; selection shows only
        // through the resolved colours.
        FenixIcon(
            icon = when (value) {
                ThumbValue.Like -> getFenixIconTheme().icon_like_outline
                ThumbValue.Dislike -> getFenixIconTheme().icon_dislike_outline
            },
            size = iconSize,
            color = contentColor
        )
    }
}

/**
 * Composable because stringResource reads the current resources.
 */
@Composable
private fun getAccessibilityText(value: ThumbValue, selected: Boolean) = when (value) {
    ThumbValue.Like -> if (selected) {
        stringResource(id = R.string.fenix_accessibility_thumb_like_selected)
    } else {
        stringResource(id = R.string.fenix_accessibility_thumb_like_unselected)
    }
    ThumbValue.Dislike -> if (selected) {
        stringResource(id = R.string.fenix_accessibility_thumb_dislike_selected)
    } else {
        stringResource(id = R.string.fenix_accessibility_thumb_dislike_unselected)
    }
}
