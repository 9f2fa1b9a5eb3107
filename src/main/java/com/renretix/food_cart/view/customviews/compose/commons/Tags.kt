/*
 * Shows the plus logo as an extra-extra-extra-small thumbnail, tinted with the theme's loud
 * enabled action stroke color. The caller's modifier goes straight to the thumbnail for placement.
 */
package com.renretix.food_cart.view.customviews.compose.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

import com.renretix.R.drawable as Drawables

import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle

@Composable
fun PlusTag(modifier: Modifier = Modifier) {
    // Read from the composition local, so the tag follows whichever color theme encloses it.
    val colors = LocalColorTheme.current
    FenixThumbnail(
        style = ThumbnailStyle.default().withColor(colors.shapeColorStrokeActionEnabledLoud),
        size = ThumbnailImageSizes.xxxsmall,
        painter = painterResource(Drawables.ic_switch_delivery_type_peya_plus_logo),
        modifier = modifier
    )
}
