/*
 * Animates a progress value between two endpoints and reports each frame's value, truncated to
 * Int, to the listener from setOnProgressListener.
 */
package com.renretix.groceries_product_detail.view.customviews.xxyprogressbar

import android.view.animation.Animation
import android.view.animation.Transformation

internal class ProgressBarAnimation(private val from: Double, private val to: Double, private val max: Double) : Animation() {

    private var onProgress: (Int) -> Unit = {}

    private val currentFrom: Double
        get() = when {
            from > max -> max
            from < 0 -> 0.0
            else -> from
        }

    private val currentTo: Double
        get() = when {
            to > max -> max
            to < 0 -> 0.0
            else -> to
        }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // Both ends are clamped to 0..max. For example, from 20, to 150, max 100 and
        // interpolatedTime 0.5 give 20 + 80 × 0.5 = 60.
        val value = currentFrom + (currentTo - currentFrom) * interpolatedTime
        onProgress(value.toInt())
    }

    fun setOnProgressListener(onProgress: (Int) -> Unit) {
        this.onProgress = onProgress
    }
}
