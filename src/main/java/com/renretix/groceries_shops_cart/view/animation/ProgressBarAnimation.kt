/*
 * An Animation that only reports an integer progress value for each frame through the listener,
 * interpolating from start to end after both are clamped into 0..max. Until setOnProgressListener
 * is called, the values are ignored.
 */
package com.renretix.groceries_shops_cart.view.animation

import android.view.animation.Animation
import android.view.animation.Transformation

class ProgressBarAnimation(
    private val from: Double,
    private val to: Double,
    private val max: Double
) : Animation() {

    private var onProgress: (Int) -> Unit = {}

    private val currentFrom: Double
        get() = if (from > max) {
            max
        } else if (from < 0) {
            0.0
        } else {
            from
        }

    private val currentTo: Double
        get() = if (to > max) {
            max
        } else if (to < 0) {
            0.0
        } else {
            to
        }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // Example: from 20, to 80, max 50 runs 20 to 50; at interpolatedTime 0.5 the value is
        // 35.0, reported as 35.
        val value = currentFrom + (currentTo - currentFrom) * interpolatedTime
        onProgress.invoke(value.toInt())
    }

    fun setOnProgressListener(onProgress: (Int) -> Unit) {
        this.onProgress = onProgress
    }
}
