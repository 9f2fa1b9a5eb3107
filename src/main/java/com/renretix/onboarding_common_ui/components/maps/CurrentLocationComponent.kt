/*
 * Draws a circular, bordered, tappable button showing the my-location icon and passes each tap to
 * the caller's onClick. All colours and sizes come from the Fenix theme objects.
 */
package com.renretix.onboarding_common_ui.components.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
fun CurrentLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, so its size or placement takes effect before the
    // shape. The clip comes before background and clickable, so both the fill and the press ripple
    // stay inside the circle.
    Box(
        modifier = modifier
            .clip(shape = CircleShape)
            .border(
                width = FenixSizingTheme.borderWidth01,
                color = FenixColorTheme.shapeColorStrokeSecondary,
                shape = CircleShape
            )
            .background(FenixColorTheme.colorNavy0)
            .clickable { onClick() }
    ) {
        // The padding sets the gap between the icon and the border, so the button's size is the
        // icon size plus spacing01 on each side.
        FenixIcon(
            modifier = Modifier.padding(FenixSizingTheme.spacing01),
            icon = getFenixIconTheme().icon_mylocation_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorPrimary
        )
    }
}
