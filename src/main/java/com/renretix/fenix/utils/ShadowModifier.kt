package com.renretix.fenix.utils

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.primitives.Shadow

/**
 * Draws [shadow] behind the content as a rounded rectangle of [cornerRadius]: grown by the
 * shadow's spread, moved by its offsets and blurred by its blur radius.
 */
fun Modifier.drawCustomRoundRectShadow(shadow: Shadow, cornerRadius: Dp = 0.dp): Modifier = drawBehind {
    val spread = shadow.spread.toPx()
    val blur = shadow.blurRadius.toPx()
    val paint = Paint()
    paint.asFrameworkPaint().apply {
        isAntiAlias = true
        color = shadow.color.toArgb()
        if (blur > 0f) maskFilter = BlurMaskFilter(blur / 2f, BlurMaskFilter.Blur.NORMAL)
    }
    val left = shadow.offsetX.toPx() - spread
    val top = shadow.offsetY.toPx() - spread
    val radius = cornerRadius.toPx()
    drawIntoCanvas { canvas ->
        canvas.drawRoundRect(
            left = left,
            top = top,
            right = left + size.width + spread * 2,
            bottom = top + size.height + spread * 2,
            radiusX = radius,
            radiusY = radius,
            paint = paint,
        )
    }
}
