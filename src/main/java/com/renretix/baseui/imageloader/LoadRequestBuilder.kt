/*
 * Collects the options of an image load through setter calls and exposes them as read-only
 * properties to the code that runs the load. Each setter only stores its value, so a later call
 * overwrites an earlier one, and nothing is checked or combined here.
 */
package com.renretix.baseui.imageloader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.bumptech.glide.request.target.CustomViewTarget

class LoadRequestBuilder {

    /**
     * Each target has its own field; setting one does not clear the other.
     */
    var customViewTarget: CustomViewTarget<out View, Drawable>? = null
        private set
    var imageViewTarget: ImageView? = null
        private set
    var placeholderResId: Int? = null
        private set
    var transformation: Transformation? = null
        private set
    /**
     * Kept apart from placeholderResId, so a resource placeholder and a drawable placeholder may
     * both be set.
     */
    var placeholderDrawable: Drawable? = null
        private set
    var errorResId: Int? = null
        private set
    var errorDrawable: Drawable? = null
        private set
    var crossFade: Boolean = false
        private set
    /**
     * Defaults to a no-op lambda, so callers can invoke it without a null check.
     */
    var onSuccess: (drawable: Drawable) -> Unit = { }
        private set
    var onError: () -> Unit = {}
    var cornerRadius: Int? = null
        private set
    var imageBlurRadius: Int? = null
        private set
    /**
     * Runs once the load ends, whether it succeeded or failed.
     */
    var onFinished: () -> Unit = {}
        private set

    /**
     * Records only the resource id.
     */
    fun error(resId: Int) {
        errorResId = resId
    }

    fun error(drawable: Drawable) {
        errorDrawable = drawable
    }

    fun into(target: ImageView) {
        imageViewTarget = target
    }

    fun into(target: CustomViewTarget<out View, Drawable>) {
        customViewTarget = target
    }

    fun transform(transformation: Transformation) {
        this.transformation = transformation
    }

    fun listener(action: () -> Unit) {
        onFinished = action
    }

    fun placeholder(resId: Int) {
        placeholderResId = resId
    }

    fun placeholder(drawable: Drawable) {
        placeholderDrawable = drawable
    }

    fun onSuccess(action: (drawable: Drawable) -> Unit) {
        onSuccess = action
    }

    fun onError(action: () -> Unit) {
        onError = action
    }

    fun withCrossFade() {
        crossFade = true
    }

    fun withRoundedCorners(@DimenRes radius: Int) {
        cornerRadius = radius
    }

    fun withImageBlur(radius: Int) {
        imageBlurRadius = radius
    }
}
