package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.runtime.Composable

// Draws DividerComponent again with the captured color and height.
private fun dividerComponentContent(
    color: Long,
    height: Float,
) = @Composable {
    // Passes the captured height and color through unchanged.
    DividerComponent(
        height = height,
        color = color,
    )
}
