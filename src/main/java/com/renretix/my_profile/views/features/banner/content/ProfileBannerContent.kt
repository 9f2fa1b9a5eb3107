/*
 * Renders a tappable profile banner: a full-width rounded box with a centered title of up to two
 * lines. One interaction source links the click handler to a pressed state, and that state drives
 * an animated scale, so the whole banner shrinks while it is held. Optional color tokens override
 * the background and text colors. Theme colors apply when a token is null or empty.
 */
package com.renretix.my_profile.views.features.banner.content

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import colors.toBackgroundColor
import colors.toTextColor

import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun ProfileBannerContent(
    title: AnnotatedString,
    onClick: () -> Unit,
    textColorToken: String? = null,
    backgroundColorToken: String? = null
) {
    // Remembered so the same source survives recomposition. It must be the same source passed to
    // clickable below, or isPressed would never change.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Shrinks the banner slightly while it is pressed.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        label = ""
    )

    // Modifier order matters. Scale comes first, so padding, background and touch area all shrink
    // together. Padding comes before background, so the colored shape is inset by the theme
    // spacing and the outer margin is not tappable. Indication is null, so there is no ripple and
    // the scale is the only press feedback.
    Box(
        modifier = Modifier
            .scale(scale)
            .padding(
                horizontal = FenixSizingTheme.spacingLayoutSmall,
                vertical = FenixSizingTheme.spacing06,
            )
            .background(
                color = if (!backgroundColorToken.isNullOrEmpty()) backgroundColorToken.toBackgroundColor()
                else FenixColorTheme.shapeColorSurfaceSecondary,
                shape = RoundedCornerShape(FenixSizingTheme.borderRadius05)
            )
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // A non-empty textColorToken gives an explicit color that overrides the style. Otherwise
        // Color.Unspecified lets the style's inverted text color apply. Horizontal padding is half
        // the vertical padding, and text beyond two lines ends in an ellipsis.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = FenixSizingTheme.spacingLayoutXsmall / 2,
                    vertical = FenixSizingTheme.spacingLayoutXsmall
                )
                .fillMaxWidth(),
            text = title,
            color = if (!textColorToken.isNullOrEmpty()) textColorToken.toTextColor() else Color.Unspecified,
            style = FenixTypographyTheme.textBaseMedium.copy(color = FenixColorTheme.textColorInverted),
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
