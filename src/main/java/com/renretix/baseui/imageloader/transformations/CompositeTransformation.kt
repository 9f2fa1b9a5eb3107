package com.renretix.baseui.imageloader.transformations

import android.graphics.Bitmap
import com.renretix.baseui.imageloader.Transformation

/**
 * CompositeTransformation allows chaining of multiple Transformation instances,
 * applying them sequentially to a Bitmap.
 *
 * The source Bitmap is never recycled; each intermediate Bitmap is recycled
 * once the next transformation has produced its result.
 *
 * @param transformations The transformations to be applied sequentially.
 */
class CompositeTransformation(private vararg val transformations: Transformation) :
    Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // With no transformations the fold returns source itself, untouched.
        return transformations.fold(source) { currentBitmap, transformation ->
            transformation.transform(currentBitmap).also {
                // Skips the first step so the caller's bitmap is kept; later inputs were produced
                // here and are recycled once the next result exists. A transformation returning
                // its own input keeps it.
                if (source != currentBitmap && it !== currentBitmap) {
                    currentBitmap.recycle()
                }
            }
        }
    }

    /**
     * Built from each child's id in order, so reordering children gives a different id.
     */
    override val id: String =
        "${CompositeTransformation::class.java.name}(transformations=\"${transformationsToString()}\")"

    private fun transformationsToString() =
        transformations.joinToString(separator = ", ") { it.id }
}
