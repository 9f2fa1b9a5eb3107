/*
 * Returns a new bitmap of the source's size in which every visible pixel takes the tint color.
 */
package com.renretix.baseui.imageloader.transformations

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import com.renretix.baseui.imageloader.Transformation
import okhttp3.internal.toHexString

/**
 * @param tintColorId, the color of the transformation
 */
class TintTransformation(private val tintColorId: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint().apply {
            // SRC_IN keeps each pixel's source alpha but replaces its color with tintColorId, used
            // directly as an ARGB value, so transparent areas stay transparent.
            colorFilter = PorterDuffColorFilter(tintColorId, PorterDuff.Mode.SRC_IN)
        }
        return createBitmap(source.width, source.height).applyCanvas {
            drawBitmap(source, 0f, 0f, paint)
        }
    }

    /**
     * The hex tint makes instances with different colors produce different ids.
     */
    override val id: String =
        "${TintTransformation::class.java.name}(tint=\"${tintColorId.toHexString()}\")"
}
