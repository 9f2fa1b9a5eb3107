/*
 * Fades, scales and slides a view into place after a given delay, then runs an optional callback.
 * It first sets the start state directly: 60 px lower, 95% scale and transparent. It then animates
 * back to the view's resting values for 300 ms through the view's property animator. JvmOverloads
 * and JvmStatic let Java call animate as a static method without the callback.
 */
package com.renretix.baseui.utils.ui

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ScaleSlideInAnimation {
    companion object {
        const val duration = 300L
        const val delayBetweenItems = 200L

        @JvmOverloads
        @JvmStatic
        fun animate(
            view: View,
            delay: Long,
            onFinish: () -> Unit = {}
        ) {
            val startTranslationY = 60f
            val startScale = 0.95f
            val startAlpha = 0f

            val endTranslationY = 0f
            val endScale = 1f
            val endAlpha = 1f

            // The start values are applied before the animation begins so the view does not appear
            // at its final state during the delay.
            view.translationY = startTranslationY
            view.alpha = startAlpha
            view.scaleX = startScale
            view.scaleY = startScale

            view.animate()
                .setDuration(duration)
                .setStartDelay(delay)
                .alpha(endAlpha)

            view.animate()
                .setDuration(duration)
                .setStartDelay(delay)
                .setInterpolator(AccelerateInterpolator())
                .scaleX(endScale)
                .scaleY(endScale)

            // The end listener is attached only to this last chain of the view's animator.
            view.animate()
                .setDuration(duration)
                .setStartDelay(delay)
                .setInterpolator(DecelerateInterpolator())
                .translationY(endTranslationY)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    // A cancelled animation does not call onFinish.
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        onFinish()
                    }
                })
        }
    }
}
