package com.renretix.fenix_foundation.foundations.shapes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import kotlin.math.pow
import kotlin.math.sqrt

import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * A composable function that renders an arrow shape with a shadow, an optional border and a rounded tip.
 *
 * The arrow is a square rotated by 45 degrees, of which only the half facing [pointDirection] is drawn.
 *
 * @param arrowHeight The height of the arrow shape in Dp.
 * @param pointDirection The direction in which the arrow is pointing, represented by a [PointDirection] type.
 * @param color The fill color of the arrow.
 * @param shadow The shadow effect applied to the arrow, defined by a [Shadow] object.
 * @param borderColor The color of the border around the arrow. Null if no border is displayed.
 * @param borderSize The size of the border in Dp, default is 0.dp.
 * @param arrowShapeCornerRadius The corner radius of the arrow tip in Dp.
 * @param offset The positional offset of the arrow as an [IntOffset], default is zero.
 */
@Composable
fun Arrow(
    arrowHeight: Dp,
    pointDirection: PointDirection,
    color: Color,
    shadow: Shadow,
    borderColor: Color? = null,
    borderSize: Dp = 0.dp,
    arrowShapeCornerRadius: Dp,
    offset: IntOffset = IntOffset(0, 0),
) {
    val density = LocalDensity.current
    // The side of the square whose half diagonal is the arrow height
    val arrowWidth = with(density) { sqrt(arrowHeight.toPx().pow(2) * 2f).toDp() }
    // Corner radii are zero here. Each direction rounds only its own tip corner in the copy made
    // during drawing.
    val baseRoundRectShape = with(density) {
        RoundRect(
            left = 0f,
            top = 0f,
            right = arrowWidth.toPx(),
            bottom = arrowWidth.toPx(),
        )
    }
    // Top and Start need no shift, because the half they keep already starts at the box origin.
    val displacement = when (pointDirection) {
        is PointDirection.Top -> IntOffset(0, 0)

        is PointDirection.Bottom -> {
            IntOffset(
                x = 0,
                y = with(density) {
                    // This pulls the box back by the arrow height so the visible half sits above
                    // its anchor. Half the shadow's vertical offset and the border width are added
                    // back, so the arrow overlaps the shadow and border of the element it is
                    // attached to.
                    val offsetValue = -arrowHeight + (shadow.offsetY / 2) - borderSize
                    offsetValue.roundToPx()
                },
            )
        }

        is PointDirection.Start -> IntOffset(0, 0)

        is PointDirection.End -> {
            IntOffset(
                x = with(density) {
                    // This has the same adjustment as for Bottom, applied on the x axis for arrows
                    // pointing to the end.
                    val offsetValue = -arrowHeight + (shadow.offsetY / 2) - borderSize
                    offsetValue.roundToPx()
                },
                y = 0,
            )
        }
    }

    // The zIndex keeps the arrow above its sibling content, so the shadow of that content does not
    // cover it.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .size(arrowWidth)
            .offset { displacement }
            .offset { offset }
            .drawWithContent {
                val (clipArea, arrowShape) = when (pointDirection) {
                    is PointDirection.Top -> {
                        // Keep the top half and round the top left corner
                        Rect(
                            left = -100f,
                            top = -100f,
                            right = size.width + 100f,
                            bottom = size.height / 2f,
                        ) to baseRoundRectShape.copy(
                            topLeftCornerRadius = CornerRadius(arrowShapeCornerRadius.toPx()),
                        )
                    }

                    is PointDirection.Bottom -> {
                        // Keep the bottom half and round the bottom right corner
                        Rect(
                            left = -100f,
                            top = size.height / 2,
                            right = size.width + 100f,
                            bottom = size.height + 100f,
                        ) to baseRoundRectShape.copy(
                            bottomRightCornerRadius = CornerRadius(arrowShapeCornerRadius.toPx()),
                        )
                    }

                    is PointDirection.Start -> {
                        // Keep the left half and round the bottom left corner
                        Rect(
                            left = -100f,
                            top = -100f,
                            right = size.width / 2f,
                            bottom = size.height + 100f,
                        ) to baseRoundRectShape.copy(
                            bottomLeftCornerRadius = CornerRadius(arrowShapeCornerRadius.toPx()),
                        )
                    }

                    is PointDirection.End -> {
                        // Keep the right half and round the top right corner
                        Rect(
                            left = size.width / 2,
                            top = -100f,
                            right = size.width + 100f,
                            bottom = size.height + 100f,
                        ) to baseRoundRectShape.copy(
                            topRightCornerRadius = CornerRadius(arrowShapeCornerRadius.toPx()),
                        )
                    }
                }
                // When the border is at least half the square's side, the inset rectangle would be
                // empty or inverted, so the border is drawn from the whole shape instead of a
                // ring.
                val invertClip = borderSize.toPx() * 2 > size.minDimension

                val arrowPath = Path()
                // Passing true keeps the full rounded square, so the fill and the shadow cover the
                // whole shape and not only a ring.
                addArrowPath(arrowPath, arrowShape, borderSize.toPx(), true)

                // The clip keeps only the half of the rotated square facing the point direction.
                // It reaches 100px beyond the box on the other sides so the shadow and the rounded
                // tip are not cut.
                clipRect(clipArea.left, clipArea.top, clipArea.right, clipArea.bottom) {
                    val blurRadius = shadow.blurRadius.toPx()
                    val spreadRadius = shadow.spread.toPx()

                    drawIntoCanvas { canvas ->
                        fun calcSpreadScale(spread: Float, dimension: Float): Float = spread / dimension * 2f + 1f

                        val paint = Paint()
                        val frameworkPaint = paint.asFrameworkPaint()
                        // The fill is fully transparent, so this pass paints only the shadow layer
                        // and the arrow body comes from the later rotated draw.
                        frameworkPaint.color = color.copy(alpha = 0f).toArgb()
                        // The shadow offset is read in the canvas turned by 45 degrees below, so it
                        // is turned back here to keep its direction on screen.
                        val halfSqrt2 = 0.70710677f
                        frameworkPaint.setShadowLayer(
                            blurRadius,
                            (shadow.offsetX.toPx() + shadow.offsetY.toPx()) * halfSqrt2,
                            (shadow.offsetY.toPx() - shadow.offsetX.toPx()) * halfSqrt2,
                            shadow.color.toArgb(),
                        )

                        // The rotation and scale are undone by the restore, so they never reach
                        // the fill and border drawn afterwards.
                        canvas.save()
                        // The shadow shape is turned around the center like the arrow body below.
                        canvas.translate(center.x, center.y)
                        canvas.rotate(45f)
                        canvas.translate(-center.x, -center.y)
                        // The spread grows the shadow by scaling around the center, so each side
                        // moves out by spreadRadius. For example, spread 4px on a 40px side gives
                        // a scale of 4 / 40 * 2 + 1 = 1.2, and the side becomes 48px.
                        if (spreadRadius > 0f) {
                            canvas.scale(
                                calcSpreadScale(spreadRadius, size.width),
                                calcSpreadScale(spreadRadius, size.height),
                                center.x,
                                center.y,
                            )
                        }
                        canvas.drawPath(arrowPath, paint)
                        canvas.restore()
                    }

                    // The path is built axis aligned and turned here. The corner rounded for each
                    // direction ends up as the tip of the arrow.
                    rotate(degrees = 45f, pivot = center) {
                        drawPath(arrowPath, SolidColor(color))
                        // A border is drawn only when there is both a color and a positive width.
                        if (borderColor != null && borderSize > 0.dp) {
                            val borderPath = Path()
                            addArrowPath(borderPath, arrowShape, borderSize.toPx(), invertClip)
                            drawPath(borderPath, SolidColor(borderColor))
                        }
                    }
                }
            },
    )
}

/**
 * Resets [androidPath] to the given rounded rectangle.
 *
 * When [hasBorder] is false, the same rectangle inset by [borderWidth] is cut out of it,
 * leaving a ring of that width.
 *
 * @param androidPath The path to fill.
 * @param rect The rounded rectangle defining the shape.
 * @param borderWidth The width of the ring in pixels.
 * @param hasBorder Whether the whole shape is kept instead of only the ring.
 */
fun addArrowPath(androidPath: Path, rect: RoundRect, borderWidth: Float, hasBorder: Boolean) {
    // The path is reset first, so a reused Path never keeps shapes from an earlier call.
    androidPath.reset()
    androidPath.addRoundRect(rect)

    if (!hasBorder) {
        // Cannonical inset path
        val inset = Path()
        // The inset rectangle is positioned relative to the origin, so the outer rectangle is
        // expected to start at (0, 0), as it does in Arrow.
        val left = borderWidth
        val top = borderWidth
        val right = rect.width - borderWidth
        val bottom = rect.height - borderWidth
        val topLeftCorner = insetCornerRadii(borderWidth, rect.topLeftCornerRadius)
        val topRightCorner = insetCornerRadii(borderWidth, rect.topRightCornerRadius)
        val bottomRightCorner = insetCornerRadii(borderWidth, rect.bottomRightCornerRadius)
        val bottomLeftCorner = insetCornerRadii(borderWidth, rect.bottomLeftCornerRadius)

        inset.addRoundRect(
            RoundRect(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                topLeftCornerRadius = topLeftCorner,
                topRightCornerRadius = topRightCorner,
                bottomRightCornerRadius = bottomRightCorner,
                bottomLeftCornerRadius = bottomLeftCorner,
            ),
        )

        // The difference is taken in place, so the path ends up holding only the ring between the
        // outer and the inset rectangles.
        androidPath.op(androidPath, inset, PathOperation.Difference)
    }
}

/**
 * Insets the corner radii by subtracting the specified offset from both x and y values.
 *
 * The resulting values are never negative.
 *
 * @param offset The offset value to subtract from the corner radii.
 * @param cornerRadius The corner radius to inset.
 * @return A new [CornerRadius] representing the inset corner radii.
 */
fun insetCornerRadii(offset: Float, cornerRadius: CornerRadius): CornerRadius {
    // The value is clamped at zero, so a border wider than the corner radius gives a square inner
    // corner rather than a negative radius. For example, a radius of 6 with a border of 8 gives 0.
    val x = Math.max(0f, cornerRadius.x - offset)
    val y = Math.max(0f, cornerRadius.y - offset)
    return CornerRadius(x, y)
}
