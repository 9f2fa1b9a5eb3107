/*
 * Builds an image load step by step. Each load, transform, placeholder or rounding call returns a
 * Request, so the calls can be chained. into starts the load into an ImageView or a Target, and
 * cancelLoad stops it for a view.
 */
package com.renretix.utils.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.renretix.R

import java.io.File

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Deprecated("base-ui")
abstract class Request(private val context: Context) {
    abstract fun load(uri: Uri): Request
    abstract fun load(file: File): Request
    abstract fun load(url: String): Request
    abstract fun load(resourceId: Int): Request
    abstract fun transform(transformation: Transformation): Request
    abstract fun placeholder(@DrawableRes resourceId: Int): Request
    abstract fun placeholder(drawable: Drawable): Request
    abstract fun error(@DrawableRes resourceId: Int): Request
    abstract fun callback(callback: Any): Request
    abstract fun withCrossFade(): Request
    abstract fun withRoundedCorners(@DimenRes cornerRadius: Int): Request
    /**
     * These defaults are declared on the abstract method, so they also apply when callers use an
     * override: margin falls back to dimen_0dp and every corner is rounded.
     */
    abstract fun withRoundedCorners(
        @DimenRes cornerRadius: Int,
        @DimenRes margin: Int = R.dimen.dimen_0dp,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ): Request
    /**
     * error is called on whatever Request placeholder returns, so the same drawable is used both
     * while loading and on failure.
     */
    fun placeholderAndError(@DrawableRes resourceId: Int): Request =
        placeholder(resourceId).error(resourceId)
    abstract fun into(imageView: ImageView)
    abstract fun into(target: Target)
    abstract fun cancelLoad(imageView: ImageView)
}
