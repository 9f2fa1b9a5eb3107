/*
 * Wraps composable content in a card whose look follows its interaction state. CardBox turns the
 * shared MutableInteractionSource into a style state with interactionAsCardState, looks up that
 * state's style values, and stacks the background, border, focus outline, hover and click handling
 * and opacity onto the caller's modifier. The same interaction source goes to focusable, hoverable
 * and clickable, so the interactions they emit drive both the state lookup and the focus outline.
 * A disabled card reports the disabled state, is faded by alpha and turns off focus, hover and
 * click handling.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import com.renretix.fenix_foundation.foundations.styles.ProductCardVerticalStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Used by getCardOpacity when enabled is false; the default of 1f leaves the card at full opacity.
 */
const val CARD_OPACITY_DISABLED = 0.4f
const val CARD_OPACITY_DEFAULT = 1f

@Composable
fun CardBox(
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Reading cardState.value in the next lines during composition makes CardBox recompose
    // whenever the derived state changes.
    val cardState = interactionSource.interactionAsCardState(enabled)
    val style = ProductCardVerticalStyle.defaultStyle()
    val borderStroke = RoundedCornerShape(style.borderRadius)
    val styleValues = style.getState(cardState.value)
    val cardOpacity by rememberUpdatedState(
        getCardOpacity(enabled = enabled)
    )
    val bg = style.backgroundColor
    val focusBorder = FenixColorTheme.shapeColorStrokeActionFocusedDefault
    val hoverBackground = styleValues.backgroundColor
    // Width and color come from the current state when it defines them, otherwise from the style's
    // base values.
    val borderColor = styleValues.borderColor ?: style.borderColor
    val borderWidth = styleValues.borderWidth ?: style.borderWidth
    // The state background is layered over the base one only when the current state defines it
    val base = modifier
        .background(color = bg, shape = borderStroke)
        .then(
            if (hoverBackground != null) Modifier.background(color = hoverBackground, shape = borderStroke)
            else Modifier
        )

    // The regular border is drawn inside the bounds, while the focus outline is drawn outside them
    // with the theme's thick border width, so the two never overlap.
    val withBorder = base
        .border(
            width = borderWidth,
            color = borderColor,
            shape = borderStroke
        )
        .withFocusBorder(
            interactionSource = interactionSource,
            enabled = enabled,
            borderColor = focusBorder,
            borderRadius = style.borderRadius,
            borderWidth = FenixSizingTheme.borderWidthThick,
        )
    // hoverable and clickable emit into the same interactionSource, which is how hover and press
    // reach interactionAsCardState. indication = null removes the default press effect, leaving
    // the state styling as the only feedback. The alpha step multiplies what follows it in the
    // chain by cardOpacity.
    Box(
        modifier = withBorder
            .hoverable(
                interactionSource = interactionSource,
                enabled = enabled
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ).alpha(cardOpacity),
        content = content
    )
}

/**
 * Collapses the focus, hover and press flags into one style state. Disabled overrides everything;
 * otherwise pressed beats hovered, which beats focused, else enabled. For example, a card that is
 * both hovered and focused reports hover. The remembered state is rewritten on every
 * recomposition, and the collect calls trigger a recomposition when interactions change.
 */
@Composable
private fun InteractionSource.interactionAsCardState(
    enabled: Boolean,
): State<ProductCardVerticalStyle.State> {
    val productCardState: MutableState<ProductCardVerticalStyle.State> =
        remember { mutableStateOf(ProductCardVerticalStyle.State.enabled) }
    val isFocused by collectIsFocusedAsState()
    val isHovered by collectIsHoveredAsState()
    val isPressed by collectIsPressedAsState()
    productCardState.value =
        when {
            !enabled -> ProductCardVerticalStyle.State.disabled
            else ->
                when {
                    isPressed -> ProductCardVerticalStyle.State.pressed
                    isHovered -> ProductCardVerticalStyle.State.hover
                    isFocused -> ProductCardVerticalStyle.State.focused
                    else -> ProductCardVerticalStyle.State.enabled
                }
        }
    return productCardState
}

// Draws a rounded outline outside the bounds, pushed outward by the padding plus half the stroke width
fun DrawScope.drawRoundRectFocus(
    focusColor: Color,
    cornerRadius: Float,
    padding: Float,
    strokeWidth: Float,
    size: Size = this.size
) {
    // With offset = strokeWidth / 2 + padding, for example 4px stroke and 2px padding, the offset
    // is 4px. The rect starts at (-4, -4) and grows 8px in each dimension. Because the stroke is
    // centered on the path, its inner edge sits exactly padding outside the bounds. The corner
    // radius also grows by half the stroke.
    drawRoundRect(
        focusColor,
        topLeft = Offset(-(strokeWidth / 2f + padding), -(strokeWidth / 2f + padding)),
        cornerRadius = CornerRadius(cornerRadius + strokeWidth * 0.5f),
        size = size.copy(
            width = size.width + (strokeWidth / 2f + padding) * 2,
            height = size.height + (strokeWidth / 2f + padding) * 2
        ),
        style = Stroke(width = strokeWidth)
    )
}

fun getCardOpacity(enabled: Boolean) = if (enabled) CARD_OPACITY_DEFAULT else CARD_OPACITY_DISABLED

/**
 * focusable reports focus into the shared source. composed gives each element its own focus-state
 * collection, and the outline is drawn behind the content only while focused.
 */
private fun Modifier.withFocusBorder(
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    borderColor: Color,
    borderRadius: Dp,
    borderWidth: Dp
) =
    focusable(enabled = enabled, interactionSource = interactionSource)
        .composed {
            val isFocused by interactionSource.collectIsFocusedAsState()
            val padding = Dp(2f)
            drawBehind {
                if (isFocused) {
                    drawRoundRectFocus(
                        focusColor = borderColor,
                        cornerRadius = borderRadius.toPx(),
                        padding = padding.toPx(),
                        strokeWidth = borderWidth.toPx()
                    )
                }
            }
        }
