/*
 * Animates a progress value between two points, clamping both ends into the range zero to max, and
 * passes each frame's value, truncated to Int, to the listener set with setOnProgressListener.
 */
package com.renretix.detail.views.component

import android.view.animation.Animation
import android.view.animation.Transformation

internal class ProgressBarAnimation(private val from: Double, private val to: Double, private val max: Double) : Animation() {
    /**
     * Defaults to a no-op, so frames produced before a listener is set are ignored.
     */
    private var onProgress: ((progress: Int) -> Unit) = {}

    private fun getCurrentFrom(): Double {
        var currentFrom = from
        if (currentFrom > max) currentFrom = max else if (currentFrom < 0) currentFrom = 0.0
        return currentFrom
    }

    private fun getCurrentTo(): Double {
        var currentTo = to
        if (currentTo > max) currentTo = max else if (currentTo < 0) currentTo = 0.0
        return currentTo
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // Linear between the clamped ends: with from 20, to 150, max 100 and interpolatedTime 0.5,
        // the result is 20 + (100 - 20) * 0.5 = 60.
        val progress = (getCurrentFrom() + (getCurrentTo() - getCurrentFrom()) * interpolatedTime).toInt()
        onProgress(progress)
    }

    fun setOnProgressListener(onProgress: (progress: Int) -> Unit) {
        this.onProgress = onProgress
    }
}
