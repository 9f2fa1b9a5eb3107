/*
 * Builds a centered header of a brand icon inside a filled circle, with a title string below it.
 * IconHeader stacks the two parts in a full-width column with fixed spacing between them. The
 * image and text composables take no parameters. They read every color, size and string from theme
 * objects and resources, so either one can also be placed on its own.
 */
package com.renretix.navigation_menu_landing.views.components.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.navigation_menu_landing.R

@Composable
fun IconHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = FenixSizingTheme.spacing04),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconHeaderImage()
        IconHeaderText()
    }
}

@Composable
fun IconHeaderImage() {
    // The box wraps its content, so the circular background takes the image's size and the
    // circle's diameter equals the thumbnail size.
    Box(
        modifier = Modifier
            .background(
                color = FenixColorTheme.shapeColorSurfaceTertiary,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Size is applied before padding, so the image keeps the thumbnail footprint and the
        // padding shrinks the drawn icon inside it instead of enlarging the circle. The SrcIn tint
        // keeps only the icon's shape and fills it with the inverted icon color, so the drawable's
        // own colors do not show.
        Image(
            modifier = Modifier
                .size(size = ThumbnailImageSizes.xxlarge.shapeSize)
                .padding(all = FenixSizingTheme.spacing04),
            painter = painterResource(id = getFenixIconTheme().icon_brandpedidosya_filled.drawableRes),
            contentDescription = stringResource(id = R.string.navigation_menu_landing_brand_content_description),
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(
                color = FenixColorTheme.iconColorInverted,
                blendMode = BlendMode.SrcIn
            ),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun IconHeaderText() {
    FenixText(
        text = stringResource(id = R.string.navigation_menu_landing_un_logged_title),
        style = FenixTypographyTheme.fontHeadlineHighcontrastMedium,
        color = FenixColorTheme.textColorPrimary,
        textAlign = TextAlign.Center
    )
}
