/*
 * Draws a small button whose look comes from an OctaStyle. The style is first resolved for enabled
 * or disabled, then for at most one interaction overlay. Its content is the amount, a looping
 * spinner or an add icon. FenixOcta reads the pressed, hovered and focused flags from one shared
 * interaction source, resolves the style, and then lays out two nested boxes.
 * FenixOctaOutContainerView adds a stroked outer frame only while focused, and FenixOctaInsideView
 * picks the content. The inner box's focusable, clickable and hoverable modifiers all feed that
 * same interaction source, so their events change the flags read at the top and trigger
 * recomposition with a new style.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

@Composable
fun FenixOcta(
    modifier: Modifier = Modifier,
    style: OctaStyle,
    amount: Int = 0,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    isActive: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {}
) {
    // These delegated states are read during composition, so any press, hover or focus change
    // recomposes this function and re-resolves the style.
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHover by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The enabled or disabled state is resolved first, then at most one overlay. The order of the
    // when decides precedence: loading beats pressed, pressed beats hover, hover beats active, and
    // active beats focused. A pressed button that is also hovered shows the pressed style.
    val newStyle = style.resolve(if (isEnabled) OctaStyle.State.enabled else OctaStyle.State.disabled).run {
        when {
            isLoading -> this.resolve(OctaStyle.State.loading)
            isPressed -> this.resolve(OctaStyle.State.pressed)
            isHover -> this.resolve(OctaStyle.State.hover)
            isActive -> this.resolve(OctaStyle.State.active)
            isFocused -> this.resolve(OctaStyle.State.focused)
            else -> this
        }
    }

    val innerShapeWidth = newStyle.innerShapeWidth
    val innerShapeHeight = newStyle.innerShapeHeight
    val outerShapeWidth = newStyle.outerShapeWidth
    val outerShapeHeight = newStyle.outerShapeHeight
    val outerStrokeBorderWidth = newStyle.outerStrokeBorderWidth
    val borderWidth = newStyle.borderWidth
    val borderRadius = newStyle.borderRadius
    val strokeColor = newStyle.strokeColor
    val surfaceColor = newStyle.surfaceColor

    // The background, border and clip of every box share this one shape, so their corners line up;
    // the radius comes from the resolved style and can differ per state.
    val shape = RoundedCornerShape(borderRadius)

    FenixOctaOutContainerView(
        modifier, strokeBorderWidth = outerStrokeBorderWidth,
        width = outerShapeWidth,
        height = outerShapeHeight,
        strokeColor = strokeColor,
        shape = shape,
        isFocused = isFocused,
    ) {
        // The caller's modifier is applied here only while unfocused; while focused,
        // FenixOctaOutContainerView applies it to the outer box instead.
        Box(
            modifier = (if (isFocused) Modifier else modifier)
                .background(Color.White, shape)
                .wrapContentSize()
                .clip(shape),
            contentAlignment = Alignment.Center
        ) {
            // Only this inner box, sized innerShapeWidth by innerShapeHeight, receives focus,
            // clicks and hover. Clicks are off while loading even when isEnabled is true. With
            // indication set to null, the style change is the only visual feedback for a press.
            Box(
                modifier = Modifier
                    .width(innerShapeWidth)
                    .height(innerShapeHeight)
                    .background(surfaceColor, shape)
                    .border(borderWidth, strokeColor, shape)
                    .clip(shape)
                    .focusable(interactionSource = interactionSource)
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        enabled = isEnabled && !isLoading) { onClick() }
                    .hoverable(interactionSource = interactionSource)
                    .debugTestTag("FenixOctaButton"),
                contentAlignment = Alignment.Center) {
                // Passing the resolved style rather than the original one makes text, icon color
                // and icon size follow the current state.
                FenixOctaInsideView(isLoading, isActive, amount, newStyle)
            }
        }
    }
}

@Composable
internal fun FenixOctaInsideView(isLoading: Boolean, isActive: Boolean, amount: Int, style: OctaStyle) {
    // Active is checked before loading here, so an octa that is both active and loading shows the
    // amount (for example "3" when amount is 3) rather than the spinner, while the loading style
    // still applies.
    if (isActive) {
        FenixText(
            text = "$amount",
            style = style.typographicStyle,
            color = style.textColor)
    } else if (isLoading) {
        // The composition is remembered across recompositions and loads asynchronously from the
        // raw resource; the animation then loops without end.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.spinner))
        LottieAnimation(
            composition,
            modifier = Modifier.size(style.iconSize),
            iterations = LottieConstants.IterateForever
        )
    } else {
        // The 8 dp padding on every side makes the icon occupy iconSize plus 16 dp in each
        // direction inside the inner box.
        FenixIcon(
            icon = getFenixIconTheme().icon_add_outline,
            modifier = Modifier.padding(8.dp),
            size = style.iconSize,
            color = style.iconColor
        )
    }
}

@Composable
private fun FenixOctaOutContainerView(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape,
    strokeBorderWidth: Dp,
    strokeColor: Color,
    width: Dp,
    height: Dp,
    isFocused: Boolean,
    content: @Composable () -> Unit
) {
    // Only while focused does an outer frame of outerShapeWidth by outerShapeHeight appear, with a
    // stroke of strokeBorderWidth in the same color as the inner border. The caller's modifier is
    // attached to this frame.
    if (isFocused) {
        Box(
            modifier = modifier
                .width(width)
                .height(height)
                .background(Color.White, shape)
                .border(strokeBorderWidth, strokeColor, shape)
                .clip(shape),
            contentAlignment = Alignment.Center) {
            content.invoke()
        }
    } else {
        // When unfocused, the content is emitted with no wrapper, so the outer size and stroke
        // have no effect and focus adds or removes this extra layout node.
        content()
    }
}
