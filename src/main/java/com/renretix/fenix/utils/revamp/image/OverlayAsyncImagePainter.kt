/*
 * Draws a wrapped AsyncImagePainter at full opacity and then, under the same ImageConfiguration
 * flags, the debug tint and logging from ImageDebugOverlay. It uses the url, file size and bitmap
 * given at construction instead of reading the disk cache while drawing. A null bitmap leaves just
 * the image.
 */
package com.renretix.fenix.utils.revamp.image

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter

internal class OverlayAsyncImagePainter(
    private val delegate: AsyncImagePainter,
    private val url: String,
    private val sizeInKb: Float,
    private val bitmap: Bitmap?,
) : Painter() {

    /**
     * Read once when this painter is created, not on each access.
     */
    override val intrinsicSize: Size = delegate.intrinsicSize

    val state: AsyncImagePainter.State get() = delegate.state

    override fun DrawScope.onDraw() {
        delegate.run { draw(size, alpha = 1f) }

        val shouldDraw = ImageConfiguration.highlightIfTooLarge || ImageConfiguration.isErrorLoggingEnabled()
        if (!shouldDraw) return

        val originalBitmap = bitmap ?: return
        val renderSize = IntSize(size.width.toInt(), size.height.toInt())
        val originalSize = IntSize(originalBitmap.width, originalBitmap.height)

        if (ImageConfiguration.highlightIfTooLarge) {
            drawOverlayIfNeeded(
                drawScope = this,
                renderSize = renderSize,
                imageSize = originalSize,
                sizeInKb = sizeInKb,
            )
        }

        if (ImageConfiguration.isErrorLoggingEnabled()) {
            logIfThresholdExceeded(renderSize, originalSize, url, sizeInKb)
        }
    }
}
