package com.renretix.baseui.imageloader.implementations

import android.graphics.drawable.Drawable
import android.view.View
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renretix.baseui.imageloader.LoadRequestBuilder
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Loads an image with Glide into the target that the request builder names, applying its
 * placeholder, error image, transformations and callbacks.
 */
class ImageLoader(private val view: View) {

    private var source: Any? = null
    private val builder = LoadRequestBuilder()

    fun setSource(any: Any?) {
        source = any
    }

    fun configure(block: LoadRequestBuilder.() -> Unit) {
        builder.block()
    }

    fun execute() {
        var request: RequestBuilder<Drawable> = Glide.with(view).load(source)
        builder.placeholderResId?.let { request = request.placeholder(it) }
        builder.placeholderDrawable?.let { request = request.placeholder(it) }
        builder.errorResId?.let { request = request.error(it) }
        builder.errorDrawable?.let { request = request.error(it) }
        if (builder.crossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        val transformations = mutableListOf<com.bumptech.glide.load.Transformation<Bitmap>>()
        builder.transformation?.let { transformations.add(GlideTransformation(it)) }
        builder.imageBlurRadius?.let { transformations.add(BlurTransformation(it)) }
        builder.cornerRadius?.let {
            transformations.add(RoundedCorners(view.resources.getDimensionPixelSize(it)))
        }
        if (transformations.isNotEmpty()) {
            request = request.transform(MultiTransformation(transformations))
        }
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                builder.onError()
                builder.onFinished()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                builder.onSuccess(resource)
                builder.onFinished()
                return false
            }
        })
        val imageView = builder.imageViewTarget
        val customTarget = builder.customViewTarget
        when {
            imageView != null -> request.into(imageView)
            customTarget != null -> request.into(customTarget)
        }
    }
}
