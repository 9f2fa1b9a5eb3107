/*
 * Loads a URL through Glide as a Bitmap with optional circle crop and blocks on the request
 * future. Any exception while waiting returns null instead of propagating.
 */
package com.renretix.chat.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ImageUtils {
    fun getImageAsBitmap(
        context: Context,
        url: String,
    ): Bitmap? {
        val future = Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().optionalCircleCrop())
            .submit()
        return try {
            future.get()
        } catch (e: Exception) {
            null
        }
    }
}
