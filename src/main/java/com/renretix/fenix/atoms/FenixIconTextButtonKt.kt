/*
 * Renders a column with an optional icon above a text label, taking its colors and sizes from an
 * IconTextButtonStyle interpolated to a state. The loading parameter acts as the enabled flag:
 * true picks the enabled state and makes the column clickable, false picks disabled. The hover
 * parameter acts as a loading flag: it hides the icon, shows a looping Lottie loader over a
 * zero-height label and picks the loading state. Pressed and hovered states come from one
 * interaction source shared by hoverable, focusable and clickable, and getAccessibilityText builds
 * the spoken label from the same two flags.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.styles.IconTextButtonStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Composable
fun FenixIconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    style: IconTextButtonStyle,
    icon: IconTheme.Icon? = null,
    loading: Boolean = true,
    hover: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; because every interaction modifier
    // below reports to it, isPressed and isHover reflect the whole column.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHover by interactionSource.collectIsHoveredAsState()

    // Base style comes from loading; one interaction state is then layered on top, with the hover
    // flag taking priority over press, then real hover.
    val styleCombined = style.interpolateToState(
        state = when (loading) {
            true -> IconTextButtonStyle.State.enabled
            false -> IconTextButtonStyle.State.disabled
        }
    ).let {
        // For example, loading = false and hover = true gives disabled and then loading, so a
        // press or hover is ignored while the loader shows.
        when {
            hover -> it.interpolateToState(
                state = IconTextButtonStyle.State.loading
            )

            isPressed -> it.interpolateToState(
                state = IconTextButtonStyle.State.pressed
            )

            isHover -> it.interpolateToState(
                state = IconTextButtonStyle.State.hover
            )

            else -> it
        }
    }
    // Inside this block iconSize, typographicStyle, loaderColor and the other bare names come from the
    // combined style.
    with(styleCombined) {
        // Hover and focus are tracked even when the button is disabled, so isHover can still
        // change the style then.
        var buttonModifier = modifier
            .wrapContentSize()
            .hoverable(interactionSource = interactionSource, enabled = true)
            .focusable(interactionSource = interactionSource)
        if (loading) {
            // Press interactions only come from clickable, so when loading is false onClick never
            // runs and the pressed style is never reached; indication = null means the only press
            // feedback is the pressed style.
            buttonModifier = buttonModifier.clickable(
                onClick = {
                    onClick?.invoke()
                },
                indication = null,
                interactionSource = interactionSource
            )
        }
        // Resolved here, outside the layout, so the same label serves both text branches below.
        val accessibilityLabel = getAccessibilityText(text, loading, hover)
        Column(
            modifier = buttonModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is dropped while the loader shows, and the gap spacer goes with it so that
            // a button with no icon has no empty space above its text.
            if (icon != null && !hover) {
                FenixIcon(
                    icon = icon.drawableRes,
                    size = iconSize,
                    tint = iconColor
                )
                Spacer(modifier = Modifier.height(height = gap))
            }

            // The Box is as wide as its widest child, so in hover mode the zero-height label still
            // holds the button at the text's width, with the loader centred over it.
            Box(
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // Setting both contentDescription and text makes accessibility services read the
                // built label instead of the raw text.
                val semanticsModifier = Modifier.semantics {
                    contentDescription = accessibilityLabel
                    this.text = AnnotatedString(accessibilityLabel)
                }
                if (hover) {
                    // Keeps the label in the layout while only the loader is visible
                    FenixText(
                        modifier = semanticsModifier.height(0.dp),
                        text = text,
                        typography = typographicStyle,
                        color = textColor
                    )
                    // The loader is as wide as loaderWidth and as tall as loaderHeight.
                    LoadingAnimation(
                        color = loaderColor,
                        size = loaderWidth,
                        distance = loaderHeight
                    )
                } else {
                    FenixText(
                        modifier = semanticsModifier,
                        text = text,
                        typography = typographicStyle,
                        color = textColor
                    )
                }
            }
        }
    }
}

/**
 * Plays the raw button_loader animation in a loop, recoloring three fill layers to the given
 * color.
 */
@Composable
private fun LoadingAnimation(
    color: Color,
    size: Dp,
    distance: Dp
) {
    // Splits a slash-separated layer path into key path segments; a path with three slashes
    // becomes four segments.
    @Composable
    fun changeColorProperty(color: Color, path: String) =
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = color.toArgb(),
            keyPath = path.split("/").toTypedArray()
        )

    // Read through a delegated state, so this recomposes once the composition has finished
    // loading.
    val loadingComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.button_loader))
    val loadingDynamicProperties = rememberLottieDynamicProperties(
        changeColorProperty(color, "loader-icon/right contornos/Grupo 1/Relleno 1"),
        changeColorProperty(color, "loader-icon/middle contornos/Grupo 1/Relleno 1"),
        changeColorProperty(color, "loader-icon/left contornos/Grupo 1/Relleno 1")
    )
    // Width comes from size and height from distance.
    LottieAnimation(
        composition = loadingComposition,
        modifier = Modifier
            .width(size)
            .height(distance),
        iterations = LottieConstants.IterateForever,
        dynamicProperties = loadingDynamicProperties
    )
}

/**
 * Maps the two flags to one of four string resources, each formatted with text; for example,
 * loading = true and hover = false gives the plain label string, and loading = false and hover =
 * true gives the disabled loading string.
 */
@Composable
private fun getAccessibilityText(text: String, loading: Boolean, hover: Boolean) = when (loading) {
    true -> when (hover) {
        true -> stringResource(R.string.fenix_accessibility_icon_text_button_loading, text)
        else -> stringResource(R.string.fenix_accessibility_icon_text_button_label, text)
    }

    else -> when (hover) {
        true -> stringResource(R.string.fenix_accessibility_icon_text_button_disabled_loading, text)
        else -> stringResource(R.string.fenix_accessibility_icon_text_button_disabled, text)
    }
}
