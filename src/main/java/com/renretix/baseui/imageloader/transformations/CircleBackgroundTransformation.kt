/*
 * Creates a square bitmap, fills a circle of the given color inscribed in it, and draws the source
 * centered on top, leaving the source unchanged.
 */
package com.renretix.baseui.imageloader.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.renretix.baseui.imageloader.Transformation
import okhttp3.internal.toHexString

/**
 * @param diameter, the diameter of the transformation
 * @param color, the background color of the transformation
 */
class CircleBackgroundTransformation(private val color: Int, private val diameter: Float) :
    Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // Each side is the diameter truncated to Int (40.7 gives 40 px), while the circle uses the
        // unrounded value.
        val bitmap = Bitmap.createBitmap(diameter.toInt(), diameter.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            color = this@CircleBackgroundTransformation.color
        }
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint)
        // The offsets centre the source: with diameter 48 and a 32-wide source, x is 8. A source
        // larger than the diameter gets negative offsets and is clipped evenly on both sides.
        canvas.drawBitmap(
            source,
            (diameter - source.width) / 2,
            (diameter - source.height) / 2,
            null
        )
        return bitmap
    }

    override val id: String =
        "${CircleBackgroundTransformation::class.java.name}(color=\"${
            color.toHexString()
        }\", diameter=\"$diameter\")"
}
