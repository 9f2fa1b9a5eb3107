/*
 * Older fluent image request: a load overload picks the source from a string, file, URI or
 * resource ID, the chained options each return Request, and into starts loading into an ImageView
 * or Target.
 */
package com.renretix.baseui.imageloader.deprecated

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.renretix.baseui.R
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@Deprecated(message = "Old version")
abstract class Request(private val context: Context) {
    abstract fun load(string: String): Request

    abstract fun load(file: File): Request

    abstract fun load(uri: Uri): Request

    abstract fun load(resourceId: Int): Request

    abstract fun error(@DrawableRes resourceId: Int): Request

    abstract fun placeholder(@DrawableRes resourceId: Int): Request

    abstract fun placeholder(drawable: Drawable): Request

    /**
     * Shows the same drawable while loading and when loading fails.
     */
    fun placeholderAndError(@DrawableRes resourceId: Int): Request {
        return placeholder(resourceId).error(resourceId)
    }

    abstract fun withCrossFade(): Request

    abstract fun transform(transformation: Transformation): Request

    /**
     * A one-argument call resolves to this overload, since Kotlin prefers a candidate that needs
     * no default values.
     */
    abstract fun withRoundedCorners(
        @DimenRes cornerRadius: Int
    ): Request

    /**
     * Margin defaults to the 0dp dimension and cornerType to ALL, so by default all four corners
     * are rounded.
     */
    abstract fun withRoundedCorners(
        @DimenRes cornerRadius: Int,
        @DimenRes margin: Int = R.dimen.dimen_0dp,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ): Request

    /**
     * Returns nothing, so it has to end the chain after all options are set.
     */
    abstract fun into(imageView: ImageView)

    abstract fun into(target: Target)

    abstract fun cancelLoad(imageView: ImageView)

    abstract fun callback(callback: Callback): Request
}
