/*
 * Draws a summary icon from a bundled drawable when its key resolves, tinted with the icon's style
 * color. Otherwise it loads the icon from its URL with Coil. When the key does not resolve and
 * there is no URL, nothing is drawn.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon

@Suppress("LongMethod")
@Composable
fun SummaryFenixIcon(
    icon: SummaryIcon,
    modifier: Modifier = Modifier,
    size: Dp = fenixSizingTheme.iconSizeSmall,
) {
    // A null drawable id sends control to the URL branch.
    val fenixIconFromKey = icon.getFenixIconFromKey()?.drawableRes

    if (fenixIconFromKey != null) {
        val painter = painterResource(id = fenixIconFromKey)
        // A style color string is converted and wrapped as an icon color. With no style or no
        // color, the theme's primary icon color is used.
        val color = icon.style?.color?.let { colorHexString ->
            ColorTheme.IconColor(colorHexString.toColor()).color
        } ?: fenixColorTheme.iconColorPrimary

        // SrcIn keeps the drawable's alpha shape but replaces its colors with the tint.
        val colorFilter = ColorFilter.tint(
            color = color,
            blendMode = BlendMode.SrcIn
        )

        Image(
            painter = painter,
            contentDescription = "SummaryFenixIcon",
            modifier = modifier.size(size),
            colorFilter = colorFilter
        )
    } else {
        // When the URL is null, nothing is composed and the icon takes no space.
        icon.url?.let { url ->
            val imageRequest = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build()

            // The card outline icon shows while loading and on failure. The size modifier bounds
            // the image, and wrapContentSize centers a smaller result inside those bounds.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = modifier.size(size).wrapContentSize(),
                placeholder = painterResource(id = fenixIconTheme.icon_card_outline.drawableRes),
                error = painterResource(id = fenixIconTheme.icon_card_outline.drawableRes)
            )
        }
    }
}
