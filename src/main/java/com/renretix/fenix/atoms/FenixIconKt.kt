/*
 * Draws a drawable resource as a square image inside Shimmerable, picking its color filter from
 * the skeleton flag and the requested tint. The public overload takes a theme icon and its color
 * and forwards them to the internal function, which does all the drawing.
 */
package com.renretix.fenix.atoms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

@Composable
internal fun FenixIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    size: Dp = FenixSizingTheme.iconSizeSmall,
    tint: Color,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    Shimmerable(modifier) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.width(size).height(size),
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = if (LocalRenderAsSkeleton.current) {
                // In skeleton rendering the icon is tinted fully transparent, so it still takes up
                // its space but draws nothing visible, whatever tint was passed.
                ColorFilter.tint(Color.Transparent)
            } else if (tint == Color.Unspecified) {
                // Color.Unspecified means no filter at all, so the drawable keeps its own colors.
                null
            } else {
                ColorFilter.tint(tint)
            }
        )
    }
}

// The form most callers use: a theme icon and its color.
@Composable
fun FenixIcon(
    modifier: Modifier = Modifier,
    icon: IconTheme.Icon,
    size: Dp = FenixSizingTheme.iconSizeSmall,
    color: Color,
    contentDescription: String? = null,
) {
    // Alignment and contentScale are not exposed here, so theme icons always use Center and Fit.
    FenixIcon(
        modifier = modifier,
        icon = icon.drawableRes,
        size = size,
        tint = color,
        contentDescription = contentDescription,
    )
}
