package com.renretix.baseui.imageloader.implementations

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.renretix.baseui.imageloader.Transformation
import java.security.MessageDigest

/**
 * Runs one of the app's bitmap transformations inside a Glide request; its id keys Glide's cache.
 */
internal class GlideTransformation(private val transformation: Transformation) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transformation.transform(toTransform)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(transformation.id.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideTransformation && other.transformation.id == transformation.id

    override fun hashCode(): Int = transformation.id.hashCode()
}
