/*
 * Draws full-width coloured divider boxes. DividerComponent paints an empty Box in the given
 * colour, with the given height as its minimum. ItemDivider wraps it in the theme's primary stroke
 * colour and border width, with horizontal insets.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * The Box has no content, so its height comes from the minHeight given by defaultMinSize, unless
 * the parent's constraints force another size.
 */
@Composable
internal fun DividerComponent(
    color: Color,
    height: Dp
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minWidth = FenixSizingTheme.size0, minHeight = height)
        .background(color = color)
)

/**
 * Primary-stroke divider one border width high, inset by the small layout spacing on both sides.
 */
@Composable
internal fun ItemDivider() = Box(
    modifier = Modifier.padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
) {
    DividerComponent(
        FenixColorTheme.shapeColorStrokePrimary,
        FenixSizingTheme.borderWidth01
    )
}
