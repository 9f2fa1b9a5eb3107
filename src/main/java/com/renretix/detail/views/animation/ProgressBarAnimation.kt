/*
 * Animation that reports an integer progress value to a listener on every frame, interpolating
 * linearly from the start value to the end value.
 */
package com.renretix.detail.views.animation

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a progress value from [from] to [to], each clamped to the range 0..[max]
 */
internal class ProgressBarAnimation(
    private val from: Double,
    private val to: Double,
    private val max: Double
) : Animation() {
    private var onProgress: (Int) -> Unit = {}

    private fun getCurrentFrom(): Double = when {
        from > max -> max
        from < 0 -> 0.0
        else -> from
    }

    private fun getCurrentTo(): Double = when {
        to > max -> max
        to < 0 -> 0.0
        else -> to
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)


        // For example, from = -10, to = 150 and max = 100 become 0 and 100, so interpolatedTime
        // 0.5 gives 50.0. toInt truncates, so 49.9 is reported as 49.
        val result = getCurrentFrom() + (getCurrentTo() - getCurrentFrom()) * interpolatedTime

        onProgress.invoke(result.toInt())
    }

    fun setOnProgressListener(onProgress: (Int) -> Unit) {
        this.onProgress = onProgress
    }
}
