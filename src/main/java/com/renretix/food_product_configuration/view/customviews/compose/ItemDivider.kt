/*
 * Draws a 6 dp Material 3 divider in the theme's primary stroke shape colour, read from
 * LocalColorTheme, with the caller's modifier.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme

@Composable
fun ItemDivider(modifier: Modifier = Modifier) {
    val paletteColor = LocalColorTheme.current
    Divider(modifier = modifier, thickness = 6.dp, color = paletteColor.shapeColorStrokePrimary)
}
