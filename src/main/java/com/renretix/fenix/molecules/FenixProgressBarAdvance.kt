/*
 * Draws a continuous progress bar whose filled part is a fraction of its width. The outer box
 * gives the full width, the style's height, the rounded clip and the track color. A canvas the
 * same size paints the fill from the left edge, and the clip gives the fill rounded corners too.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.renretix.fenix_foundation.foundations.styles.FenixProgressBarAdvanceStyle

@Composable
fun FenixProgressBarAdvance(
    modifier: Modifier = Modifier,
    style: FenixProgressBarAdvanceStyle = FenixProgressBarAdvanceStyle.defaultStyle(),
    progress: Float = 0f
) {
    val height = style.height
    val borderRadius = style.borderRadius
    val progressColor = style.progressColor
    val trackColor = style.trackColor

    // The clip comes before the background and the canvas, so the track and the fill are both cut
    // to the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(borderRadius))
            .background(trackColor)
    ) {
        // matchParentSize sizes the canvas to the box, so size inside the draw scope is the bar's
        // full width and height.
        Canvas(modifier = Modifier.matchParentSize()) {
            drawProgressAdvance(progressColor, progress)
        }
    }
}

// Fills the bar from the left edge up to the given fraction of its width.
private fun DrawScope.drawProgressAdvance(
    color: Color,
    progress: Float
) {
    val topLeft = Offset(0f, 0f)
    // The fill width is scaled from progress, so a 200 px wide bar at 0.25 fills 50 px. A value of
    // 0 draws nothing, and any part beyond the width is cut off by the parent's clip.
    val progressSize = Size(size.width * progress, size.height)

    drawRect(
        color = color,
        topLeft = topLeft,
        size = progressSize
    )
}
