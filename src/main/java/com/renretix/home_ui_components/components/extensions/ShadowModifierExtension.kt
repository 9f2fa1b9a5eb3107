/*
 * Paints one rounded rectangle behind the content as a shadow. shadow only packs its arguments
 * into a ShadowDrawer, and drawBehind calls its invoke on each draw pass, where the Dp values
 * become pixels at the draw scope's density.
 */
package com.renretix.home_ui_components.components.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a blurred rounded-rect shadow of [color] behind the content, grown by [spread] and moved
 * by [offsetX]/[offsetY].
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
): Modifier = drawBehind(ShadowDrawer(spread, offsetX, offsetY, blurRadius, color, borderRadius))

private class ShadowDrawer(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
    private val color: Color,
    private val borderRadius: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        // A new Paint is made on each draw, so the mask filter and color never carry over between
        // calls.
        val paint = Paint()
        val spreadPx = with(drawScope) { spread.toPx() }
        val offsetXPx = with(drawScope) { offsetX.toPx() }
        val offsetYPx = with(drawScope) { offsetY.toPx() }
        // Example: a 100x40 px box with 4 px spread and 2 px offsetY gives the rectangle (-4, -2)
        // to (104, 46), past the bounds on every side.
        val leftPos = ((0f - spreadPx) + offsetXPx)
        val topPos = ((0f - spreadPx) + offsetYPx)
        val rightPos = (drawScope.size.width + spreadPx + offsetXPx)
        val bottomPos = (drawScope.size.height + spreadPx + offsetYPx)
        val blurRadiusPx = with(drawScope) { blurRadius.toPx() }
        val radiusPx = with(drawScope) { borderRadius.toPx() }
        // With zero blur no mask filter is set, so the rectangle is drawn with hard edges.
        val isDefaultBlurStyle = (blurRadius == 0.dp)
        val frameworkPaint = paint.asFrameworkPaint()

        if (!isDefaultBlurStyle) {
            val maskFilter = BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
            frameworkPaint.maskFilter = maskFilter
        }
        frameworkPaint.color = color.toArgb()
        canvas.drawRoundRect(
            leftPos,
            topPos,
            rightPos,
            bottomPos,
            radiusPx,
            radiusPx,
            paint
        )
    }
}
