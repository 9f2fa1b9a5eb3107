/*
 * Draws a separator as a full-width band in the Fenix theme's quaternary surface color. It takes
 * no parameters, so every call site gets the same look.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme

@Composable
fun DividerComponent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = 0.dp, minHeight = 6.dp)
            .background(
                getFenixColorTheme().shapeColorSurfaceQuaternary,
                RectangleShape,
            ),
    )
}
