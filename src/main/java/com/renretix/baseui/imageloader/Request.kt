/*
 * Defines a fluent image request in which each option (placeholder, error image, cross-fade,
 * transformation, blur) returns a Request for chaining, and load or a view target starts the work.
 * The context serves only to turn dimension resources into pixels for rounded.
 */
package com.renretix.baseui.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.CustomViewTarget
import com.renretix.baseui.imageloader.transformations.RoundedCornersTransformation

abstract class Request(private val context: Context) {
    abstract infix fun <T> data(param: T): Request

    abstract fun build(builder: LoadRequestBuilder.() -> Unit = {}): Request

    abstract fun load()

    abstract fun cancelLoad()

    abstract fun error(@DrawableRes resourceId: Int): Request

    abstract fun placeholder(@DrawableRes resourceId: Int): Request

    abstract fun placeholder(drawable: Drawable): Request

    abstract fun error(drawable: Drawable): Request

    fun placeholderAndError(@DrawableRes resourceId: Int): Request {
        return placeholder(resourceId).error(resourceId)
    }

    abstract fun withCrossFade(): Request

    abstract fun transform(transformation: Transformation): Request

    fun rounded(@DimenRes radiusDimen: Int): Request {
        // getDimensionPixelSize rounds to whole pixels; for example, a 4dp dimension at density 2
        // gives a radius of 8, passed with 0 as the second argument.
        val radius = context.resources.getDimensionPixelSize(radiusDimen)
        return transform(RoundedCornersTransformation(radius, 0))
    }

    abstract fun withRoundedCorners(
        @DimenRes cornerRadius: Int
    ): Request

    abstract fun withImageBlur(imageBlurRadius: Int): Request

    abstract fun imageViewTarget(imageView: ImageView)

    abstract fun customViewTarget(viewTarget: CustomViewTarget<out View, Drawable>)
}

/**
 * Sets the data, applies the builder options, then starts the load; build's result is ignored, so
 * load runs on this same request object.
 */
fun <T> Request.load(param: T, builder: LoadRequestBuilder.() -> Unit = { }) {
    data(param).build(builder)
    load()
}
