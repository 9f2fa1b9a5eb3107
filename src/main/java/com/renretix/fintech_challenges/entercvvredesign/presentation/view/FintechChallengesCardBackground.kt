/*
 * Draws a rounded card surface from theme values (corner radius, border width, stroke color and a
 * low shadow), wrapping caller content in a Box. The optional shadow is added to the caller's
 * modifier first, then fill and border are applied with the same radius so all three share one
 * corner shape.
 */
package com.renretix.fintech_challenges.entercvvredesign.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.renretix.fenix.utils.shadow
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * The fill color has no default, while the shadow is on unless turned off; content runs in
 * BoxScope, so children can align within the card.
 */
@Composable
fun FintechChallengesCardBackground(
    modifier: Modifier = Modifier,
    color: Color,
    showShadow: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    val shadow = fenixShadowTheme.shadowLow
    val radius = fenixSizingTheme.borderRadius03
    val width = fenixSizingTheme.borderWidth0
    val borderColor = fenixColorTheme.shapeColorStrokePrimary

    // Shift by the shadow offset to draw the shadow, then move the card back into place.
    val finalModifier = if (showShadow) {
        // The two offsets cancel, so the card's laid-out position matches the no-shadow case.
        modifier
            .offset(
                shadow.offsetX,
                shadow.offsetY
            )
            .shadow(shadow, radius)
            .offset(
                x = -shadow.offsetX,
                y = -shadow.offsetY
            )

    } else {
        modifier
    }
    // The border comes after the background in the chain, so the stroke is drawn over the fill.
    Box(
        modifier = finalModifier
            .background(
                color = color,
                shape = RoundedCornerShape(radius)
            )
            .border(
                width = width,
                color = borderColor,
                shape = RoundedCornerShape(radius)
            ),
        content = content
    )
}
