/*
 * Builds the outline of a coachmark bubble: a rounded-corner body of the given size plus a small
 * arrow whose side and position come from arrowSpecs. createOutline picks one of eight private
 * builders by the ArrowSpecs subtype and wraps the resulting Path in Outline.Generic. Each builder
 * converts the four dimension fields through density and unpacks width and height from the size
 * Long. It then adds the arrow's points, a call given bounds around a packed center, and the body
 * rectangle, and closes the path. Nothing is kept between calls: each call makes a fresh Path, and
 * packPoint writes a point in the same layout the builders use to read size.
 */
package com.renretix.fenix.system

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import corners.RoundRects
import geometry.MapValueExtractor
import shapes.OutlineShape
import units.PixelDensity

/**
 * Every builder converts the four sizes with toPx before use. arrowSizeHeight is the arrow's depth
 * away from the body and arrowSizeWidth is its span along the body edge; for the left and right
 * arrows, depth is horizontal and span is vertical.
 */
internal class CoachmarkShape(
    val arrowSpecs: ArrowSpecs,
    val arrowSizeHeight: Float,
    val arrowSizeWidth: Float,
    val arrowCornerRadius: Float,
    val cornerRadius: Float,
) : OutlineShape {

    /**
     * Each listed ArrowSpecs subtype maps to one builder, which receives size and density
     * unchanged; only which subtype arrowSpecs is, not any data it holds, affects the path.
     */
    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: PixelDensity,
    ): Outline {
        return Outline.Generic(
            when (arrowSpecs) {
                is ArrowSpecs.BottomCenter -> bottomCenterPath(size, density)
                is ArrowSpecs.BottomLeft -> bottomLeftPath(size, density)
                is ArrowSpecs.BottomRight -> bottomRightPath(size, density)
                is ArrowSpecs.Left -> leftPath(size, density)
                is ArrowSpecs.Right -> rightPath(size, density)
                is ArrowSpecs.TopCenter -> topCenterPath(size, density)
                is ArrowSpecs.TopLeft -> topLeftPath(size, density)
                is ArrowSpecs.TopRight -> topRightPath(size, density)
            }
        )
    }

    // Packs two floats into one Long: x in the high 32 bits, y in the low 32 bits.
    private fun packPoint(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * The arrow is centered under the body, with its base on y = height and its tip
     * arrowSizeHeightPx below. With width 200, height 100, arrow width 20, arrow height 10 and
     * arrow corner radius 4 (all px), the points are (90,100), (96,110), (104,110), (110,100), and
     * the bounds center is (100,108).
     */
    private fun bottomCenterPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        // Converted once per call so all coordinates below are in pixels; a density change scales
        // the arrow and corner sizes but not width and height, which come from size without
        // conversion.
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        // size carries width's float bits in the high 32 bits and height's in the low 32, the
        // layout packPoint writes; for example, a size packed like packPoint(200f, 100f) gives
        // width 200 and height 100. Every builder repeats this unpacking.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return Path().apply {
            b(width / 2f - arrowSizeWidthPx / 2f, height)
            d(width / 2f - arrowCornerRadiusPx, height + arrowSizeHeightPx)
            d(width / 2f + arrowCornerRadiusPx, height + arrowSizeHeightPx)
            d(width / 2f + arrowSizeWidthPx / 2f, height)
            // The bounds are built from the arrow corner radius and a center inside the arrow tip,
            // half a corner radius above the tip line, packed into one Long by packPoint.
            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        width / 2f,
                        height + arrowSizeHeightPx - arrowCornerRadiusPx / 2f
                    )
                )
            )
            // The body receives edges 0, height, width, 0 in that order and cornerRadiusPx for
            // both radii. Every builder passes these same values, so only the arrow part differs
            // between placements.
            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow sits at the bottom-left corner. It starts at x = arrowSizeWidthPx on the bottom
     * edge, goes up the left edge to height - cornerRadiusPx, then down to the tip line. With
     * height 100, corner radius 8 and the sample arrow sizes, the points are (20,100), (0,92),
     * (0,108), (8,108), (20,100), and the bounds center is (4,106).
     */
    private fun bottomLeftPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return Path().apply {
            b(arrowSizeWidthPx, height)
            d(0.0f, height - cornerRadiusPx)

            // halfHeightY holds height + arrowSizeHeightPx, the arrow's lowest line; the tip
            // points sit half an arrow corner radius above it.
            val halfHeightY = height + arrowSizeHeightPx
            d(0.0f, halfHeightY - arrowCornerRadiusPx / 2f)
            d(arrowCornerRadiusPx * 2f, halfHeightY - arrowCornerRadiusPx / 2f)
            d(arrowSizeWidthPx, height)
            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        arrowCornerRadiusPx,
                        (height + arrowSizeHeightPx) - arrowCornerRadiusPx
                    )
                )
            )
            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow sits at the bottom-right corner. It runs from (width - arrowSizeWidthPx, height)
     * out to the tip line, then up the right edge to height - cornerRadiusPx. With width 200,
     * height 100 and the sample sizes, the points are (180,100), (192,108), (200,108), (200,92),
     * and the bounds center is (196,106).
     */
    private fun bottomRightPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return Path().apply {
            b(
                width + -arrowSizeWidthPx,
                height
            )

            // The tip line is height + arrowSizeHeightPx - arrowCornerRadiusPx / 2, for example
            // 100 + 10 - 2 = 108.
            val halfHeightY = height - (arrowCornerRadiusPx / 2f) +
                arrowSizeHeightPx

            d(
                width - arrowCornerRadiusPx * 2f,
                halfHeightY
            )
            d(width, halfHeightY)

            d(width, height - cornerRadiusPx)
            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        width - arrowCornerRadiusPx,
                        (height - arrowCornerRadiusPx) + arrowSizeHeightPx
                    )
                )
            )
            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow is on the left edge and reaches to negative x by arrowSizeHeightPx. Its base spans
     * y from 2 * cornerRadiusPx to that plus arrowSizeWidthPx, measured from the top and not tied
     * to height. With corner radius 8 and the sample sizes, the points are (0,16), (-10,22),
     * (-10,30), (0,36), and the bounds center is (-8,26); the base lies within the body's left
     * edge only while height is at least 36.
     */
    private fun leftPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return Path().apply {
            b(0.0f, cornerRadiusPx * 2f)
            d(-arrowSizeHeightPx, cornerRadiusPx * 2f + arrowSizeWidthPx / 2f - arrowCornerRadiusPx)
            d(-arrowSizeHeightPx, cornerRadiusPx * 2f + arrowSizeWidthPx / 2f + arrowCornerRadiusPx)
            d(0.0f, cornerRadiusPx * 2f + arrowSizeWidthPx)
            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        arrowCornerRadiusPx / 2f - arrowSizeHeightPx,
                        cornerRadiusPx * 2f + arrowSizeWidthPx / 2f
                    )
                )
            )
            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow mirrors leftPath on x = width, listed bottom to top, with the same top offset of 2
     * * cornerRadiusPx. With width 200 and the same sizes, the points are (200,36), (210,30),
     * (210,22), (200,16), and the bounds center is (208,26).
     */
    private fun rightPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())

        return Path().apply {
            b(width, cornerRadiusPx * 2f + arrowSizeWidthPx)
            d(width + arrowSizeHeightPx, cornerRadiusPx * 2f + arrowSizeWidthPx / 2f + arrowCornerRadiusPx)
            d(width + arrowSizeHeightPx, cornerRadiusPx * 2f + arrowSizeWidthPx / 2f - arrowCornerRadiusPx)
            d(width, cornerRadiusPx * 2f)

            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        width - arrowCornerRadiusPx / 2f + arrowSizeHeightPx,
                        cornerRadiusPx * 2f + arrowSizeWidthPx / 2f
                    )
                )
            )

            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow is centered above the body with its tip at negative y; the points run right to
     * left, the reverse of bottomCenterPath. With width 200 and the sample sizes, they are
     * (110,0), (104,-10), (96,-10), (90,0), and the bounds center is (100,-8).
     */
    private fun topCenterPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return Path().apply {
            b(width / 2f + arrowSizeWidthPx / 2f, 0.0f)
            d(width / 2f + arrowCornerRadiusPx, -arrowSizeHeightPx)
            d(width / 2f - arrowCornerRadiusPx, -arrowSizeHeightPx)
            d(width / 2f - arrowSizeWidthPx / 2f, 0.0f)

            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        width / 2f,
                        -arrowSizeHeightPx + (arrowCornerRadiusPx / 2f)
                    )
                )
            )

            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow sits at the top-left corner. It runs from (arrowSizeWidthPx, 0) to the tip line
     * and down the left edge to y = cornerRadiusPx. The sample values give (20,0), (8,-10),
     * (0,-10), (0,8), and the bounds center is (4,-8).
     */
    private fun topLeftPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return Path().apply {
            b(arrowSizeWidthPx, 0.0f)
            d(arrowCornerRadiusPx * 2f, -arrowSizeHeightPx)
            d(0.0f, -arrowSizeHeightPx)
            d(0.0f, cornerRadiusPx)

            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        arrowCornerRadiusPx,
                        -arrowSizeHeightPx + arrowCornerRadiusPx / 2f
                    )
                )
            )

            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }

    /**
     * The arrow sits at the top-right corner, and its points return to the start. With width 200,
     * corner radius 8 and the sample sizes, they are (180,0), (200,8), (200,-8), (192,-8),
     * (180,0), and the bounds center is (196,-6).
     */
    private fun topRightPath(
        size: Long,
        density: PixelDensity,
    ): Path {
        val arrowSizeHeightPx = with(density) { arrowSizeHeight.toPx() }
        val arrowSizeWidthPx = with(density) { arrowSizeWidth.toPx() }
        val arrowCornerRadiusPx = with(density) { arrowCornerRadius.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())

        return Path().apply {
            b(width - arrowSizeWidthPx, 0.0f)
            d(width, cornerRadiusPx)
            d(width, -arrowSizeHeightPx + arrowCornerRadiusPx / 2f)
            d(width - arrowCornerRadiusPx * 2f, -arrowSizeHeightPx + arrowCornerRadiusPx / 2f)
            d(width - arrowSizeWidthPx, 0.0f)

            g(
                MapValueExtractor.boundsAround(
                    arrowCornerRadiusPx,
                    packPoint(
                        width - arrowCornerRadiusPx,
                        -arrowSizeHeightPx + arrowCornerRadiusPx
                    )
                )
            )

            s(
                RoundRects.fromEdges(
                    0.0f,
                    height,
                    width,
                    0f,
                    cornerRadiusPx,
                    cornerRadiusPx
                )
            )
            close()
        }
    }
}
