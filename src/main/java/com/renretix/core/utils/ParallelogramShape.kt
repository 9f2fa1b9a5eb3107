/*
 * Supplies a Compose Shape for a slanted tag: createOutline converts the tilt from dp to pixels
 * and passes it, with the layout size, to drawTagPath, whose path becomes the outline.
 */
package com.renretix.core.utils

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class ParallelogramShape(private val tilt: Dp) : Shape {

    // Two overlapping triangles whose union is the slanted tag outline
    private fun drawTagPath(size: Size, tilt: Float): Path {
        val width = size.width
        val height = size.height
        val path = Path()
        path.apply {
            // The first contour is left open, and filling closes it. With a tilt of 8 and a size
            // of 100 by 20, the two triangles together cover (8,0), (100,0), (92,20) and (0,20).
            moveTo(tilt, 0f)
            lineTo(0f, height)
            lineTo(width, 0f)

            moveTo(width - tilt, height)
            lineTo(width, 0f)
            lineTo(0f, height)
            close()
        }
        return path
    }

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // layoutDirection is ignored, so the slant does not flip in right-to-left layouts.
        return Outline.Generic(path = drawTagPath(size, tilt.value * density.density))
    }
}
