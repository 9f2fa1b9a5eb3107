package com.renretix.baseui.imageloader.transformations

import android.graphics.Bitmap
import androidx.core.graphics.scale
import com.renretix.baseui.imageloader.Transformation

/**
 * @param width, the width of the transformation
 * @param height, the height of the transformation
 */
class ResizeTransformation(private val width: Int, private val height: Int) : Transformation {
    /**
     * filter is false, so scaling uses nearest-neighbour sampling; a source already at width x
     * height may be returned as is rather than copied.
     */
    override fun transform(source: Bitmap): Bitmap = source.scale(width, height, false)

    override val id: String =
        "${ResizeTransformation::class.java.name}(width=\"$width\", height=\"$height\")"
}
