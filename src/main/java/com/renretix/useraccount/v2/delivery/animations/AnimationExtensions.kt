/*
 * Animates views and guidelines with an accelerate-decelerate curve. Each fade first sets alpha to
 * its start value and makes the view visible, so the fade runs its full range whatever the view's
 * current state. A fade-out then sets the view to GONE when it ends. The list variants start the
 * same fade on every view at once, and the guideline move animates its percent position.
 */
package com.renretix.useraccount.v2.delivery.animations

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.Guideline

object AnimationExtensions {

    private fun View.fadingIn(duration: Long) {
        this.alpha = 0f
        this.visibility = View.VISIBLE
        this.animate().alpha(1f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(duration)
    }

    private fun View.fadingOut(duration: Long) {
        this.alpha = 1f
        this.visibility = View.VISIBLE
        this.animate().alpha(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(duration)
            // The view is made gone once the fade has finished.
            .withEndAction { this.visibility = View.GONE }
    }

    fun View.fadeIn(duration: Long) {
        fadingIn(duration)
    }

    fun List<View>.fadeInAll(duration: Long) {
        forEach { it.fadeIn(duration) }
    }

    fun View.fadeOut(duration: Long) {
        fadingOut(duration)
    }

    fun List<View>.fadeOutAll(duration: Long) {
        forEach { it.fadeOut(duration) }
    }

    fun Guideline.moveAnimatedly(from: Float, to: Float, duration: Long = 200L) {
        // The property name resolves to Guideline's setGuidelinePercent, so from and to are
        // fractions of the parent, for example 0.3 to 0.5.
        ObjectAnimator.ofFloat(this, "guidelinePercent", from, to).apply {
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }
    }
}
