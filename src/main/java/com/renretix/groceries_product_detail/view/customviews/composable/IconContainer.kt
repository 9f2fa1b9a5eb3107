/*
 * Draws an icon centered on a rounded, colored square. Both sizes come from the sizing theme in
 * the current composition. The caller supplies the icon resource, both colors and any extra
 * modifiers, which are applied ahead of the background and size.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun IconContainer(icon: Int, modifier: Modifier, iconColor: Color, backgroundColor: Color) {
    val sizing = LocalSizingTheme.current

    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(sizing.shapeSizeAction05))
            .width(sizing.shapeSizeAction06)
            .height(sizing.shapeSizeAction06),
        contentAlignment = Alignment.Center,
    ) {
        FenixIcon(
            modifier = Modifier
                .width(sizing.shapeSizeAction05)
                .height(sizing.shapeSizeAction05),
            icon = icon,
            tint = iconColor,
            alignment = Alignment.Center,
        )
    }
}
