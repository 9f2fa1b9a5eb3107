/*
 * Draws a clickable badge in Compose whose look is chosen from an OctaStyle according to its
 * state. OctaBadge first resolves the style for enabled or disabled, then applies at most one
 * further state on top of that, and hands the result to a focus-ring wrapper and an inner content
 * view. One interaction source feeds the hover, press and focus trackers, so any interaction
 * recomposes the badge and picks a new style. The inner content shows a looping spinner while
 * loading, the state's text while active, and an add icon otherwise.
 */
package com.renretix.fenix.businesscomponents.octa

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

@Composable
fun OctaBadge(
    modifier: Modifier = Modifier,
    style: OctaStyle,
    state: OctaBadgeState,
    interactionSource: MutableInteractionSource = remember {
        // The default source is remembered so it survives recomposition, and a caller can pass its
        // own to observe or drive the same interactions.
        MutableInteractionSource()
    },
    onClick: () -> Unit = {}
) {
    // Each tracker is a State that changes when the source emits, and reading its value below
    // makes the badge recompose on every change.
    val isPressed = interactionSource.collectIsPressedAsState()
    val isHovered = interactionSource.collectIsHoveredAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()

    // The enabled or disabled resolution is the base, and any later state is resolved over it, so
    // a disabled badge under hover gets hover applied on top of disabled.
    val baseStyle = style.resolve(
        if (state.isEnabled) OctaStyle.State.enabled else OctaStyle.State.disabled
    )
    // Only the first matching branch is used. A badge that is both loading and hovered gets only
    // the loading style, and one that is pressed while hovered gets the hover style.
    val finalStyle = when {
        state.isLoading -> baseStyle.resolve(OctaStyle.State.loading)
        isHovered.value -> baseStyle.resolve(OctaStyle.State.hover)
        isPressed.value -> baseStyle.resolve(OctaStyle.State.pressed)
        state.isActive -> baseStyle.resolve(OctaStyle.State.active)
        isFocused.value -> baseStyle.resolve(OctaStyle.State.focused)
        else -> baseStyle
    }

    // One shape is shared by every background, border and clip so that their edges line up.
    val radiusShape = RoundedCornerShape(finalStyle.borderRadius)
    // Loading turns off clicks even for an enabled badge, but focus stays enabled either way.
    val isEnabled = state.isEnabled && !state.isLoading
    OctaBadgeOutContainerView(
        modifier,
        radiusShape,
        finalStyle.outerStrokeBorderWidth,
        finalStyle.strokeColor,
        finalStyle.outerShapeWidth,
        finalStyle.outerShapeHeight,
        isFocused.value
    ) {
        // While focused the caller modifier is applied by the outer ring, so the inner box only
        // takes it when no ring is drawn.
        Box(
            modifier = (if (isFocused.value) Modifier else modifier)
                .background(Color.White, radiusShape)
                .wrapContentSize()
                .clip(radiusShape)
        ) {
            // requiredWidth keeps innerShapeWidth even when the parent offers less. The hover,
            // click and focus modifiers all report to the same source, which feeds the three
            // trackers above. No indication is drawn, so visual feedback comes only from the style
            // switch.
            Box(
                modifier = Modifier
                    .requiredWidth(finalStyle.innerShapeWidth)
                    .height(finalStyle.innerShapeHeight)
                    .background(finalStyle.surfaceColor, radiusShape)
                    .border(
                        width = finalStyle.borderWidth,
                        color = finalStyle.strokeColor,
                        shape = radiusShape
                    )
                    .padding(start = finalStyle.paddingLeft, end = finalStyle.paddingRight)
                    .clip(radiusShape)
                    .hoverable(interactionSource)
                    .clickable(
                        enabled = isEnabled,
                        role = Role.Button,
                        interactionSource = interactionSource,
                        onClick = { onClick() },
                        indication = null,
                    )
                    .focusable(
                        interactionSource = interactionSource,
                        enabled = true,
                    )

            ) {
                // Gets the final style so that text and icon colours follow the current state.
                OctaBadgeInsideView(
                    isLoading = state.isLoading,
                    isActive = state.isActive,
                    text = state.value,
                    style = finalStyle
                )
            }
        }
    }
}

/**
 * When not focused, the content is emitted with no wrapper, so the caller's modifier has to be
 * applied by the inner box.
 */
@Composable
private fun OctaBadgeOutContainerView(
    modifier: Modifier,
    radiusShape: RoundedCornerShape,
    borderWidth: Dp,
    borderColor: Color,
    width: Dp,
    height: Dp,
    isFocused: Boolean,
    content: @Composable () -> Unit
) {
    // The outer ring is only drawn while the badge has focus.
    if(isFocused) {
        // Sized by the outer shape dimensions, with a stroke of outerStrokeBorderWidth in the
        // style's stroke colour.
        Box(
            modifier = modifier
                .width(width)
                .height(height)
                .background(Color.White, radiusShape)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = radiusShape
                )
                .clip(radiusShape)
        ) {
            content()
        }
    }else {
        content()
    }

}

@Composable
private fun OctaBadgeInsideView(
    isLoading: Boolean,
    isActive: Boolean,
    text: String,
    style: OctaStyle,
) {
    // Looked up on every composition whatever the branch, although only the icon uses it.
    val contentDescriptionIcon = stringResource(R.string.fenix_accessibility_octa)
    // Loading is checked before active, so a badge that is both shows only the spinner.
    if (isLoading) {
        // The composition loads from the raw resource and is null until it is ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.spinner))
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(style.iconSize),
            iterations = LottieConstants.IterateForever,
        )
    } else if (isActive) {
        // Active badges show the state's value in the resolved typography and text colour.
        FenixText(
            text = text,
            style = style.typographicStyle,
            color = style.textColor
        )
    } else {
        // In every other case the add icon is shown, carrying the accessibility description.
        FenixIcon(
            icon = getFenixIconTheme().icon_add_outline,
            size = style.iconSize,
            color = style.iconColor,
            contentDescription = contentDescriptionIcon,

        )
    }
}
