package com.renretix.fenix.utils.revamp

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A voucher outline: a rectangle with [cornerRadius] corners and a half-circle notch of
 * [notchRadius] cut into the middle of the left and the right edge.
 */
class VoucherShape(
    private val cornerRadius: Dp,
    private val notchRadius: Dp,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { cornerRadius.toPx() }
        val notch = with(density) { notchRadius.toPx() }
        val body = Path().apply {
            addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(corner, corner)))
        }
        val notches = Path().apply {
            addOval(Rect(center = Offset(0f, size.height / 2f), radius = notch))
            addOval(Rect(center = Offset(size.width, size.height / 2f), radius = notch))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, body, notches))
    }
}

/** A vertical dashed line as tall as its slot, drawn in [color]. */
@Composable
fun VoucherDashedLine(modifier: Modifier, color: Color, density: Density) {
    val strokeWidth = with(density) { 1.dp.toPx() }
    val dash = with(density) { 4.dp.toPx() }
    Canvas(modifier = modifier.fillMaxHeight().width(1.dp)) {
        drawLine(
            color = color,
            start = Offset(size.width / 2f, 0f),
            end = Offset(size.width / 2f, size.height),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash)),
        )
    }
}
