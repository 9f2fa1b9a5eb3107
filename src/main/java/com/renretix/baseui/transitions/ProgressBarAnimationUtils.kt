/*
 * Animates a ProgressBar linearly from one value to another over 300 ms. Create it through
 * getInstance, which sets the lateinit bar that applyTransformation reads on each frame.
 */
package com.renretix.baseui.transitions

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimationUtils : Animation() {

    private lateinit var progressBar: ProgressBar
    private var from: Float = 0f
    private var to: Float = 0f

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // Going from 20 to 80, interpolatedTime 0.5 gives 50; toInt then truncates any fraction.
        val value: Float = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()
    }

    companion object {
        fun getInstance(progressBar: ProgressBar, from: Float, to: Float) =
            ProgressBarAnimationUtils().also {
                it.progressBar = progressBar
                it.from = from
                it.to = to
                it.setDuration(300)
            }
    }
}
