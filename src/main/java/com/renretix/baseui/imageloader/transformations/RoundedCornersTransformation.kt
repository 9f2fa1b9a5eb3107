package com.renretix.baseui.imageloader.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import com.renretix.baseui.imageloader.Transformation

/**
 * @param radius, the corner radius in pixels
 * @param margin, the inset in pixels of the rounded shape from the bitmap's edges
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(
            margin.toFloat(),
            margin.toFloat(),
            (source.width - margin).toFloat(),
            (source.height - margin).toFloat()
        )
        return createBitmap(source.width, source.height).applyCanvas {
            drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        }
    }

    override val id: String =
        "${RoundedCornersTransformation::class.java.name}(radius=\"$radius\", margin=\"$margin\")"
}
