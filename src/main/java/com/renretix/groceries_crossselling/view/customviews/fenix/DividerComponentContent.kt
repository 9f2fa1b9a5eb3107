package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Draws DividerComponent again with the captured color and height.
private fun dividerComponentContent(
    color: Color,
    height: Dp,
) = @Composable {
    // Passes the captured height and color through unchanged.
    DividerComponent(
        height = height,
        color = color,
    )
}
