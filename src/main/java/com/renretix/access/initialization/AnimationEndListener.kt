/*
 * Adapts Animator.AnimatorListener to a single end-of-animation callback and ignores start, repeat
 * and cancel.
 */
package com.renretix.access.initialization

import android.animation.Animator

class AnimationEndListener(
    private val onFinish: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) = Unit
    /**
     * Android calls onAnimationEnd after a cancel as well, so onFinish also runs when the
     * animation is cancelled.
     */
    override fun onAnimationEnd(animation: Animator?) = onFinish()
    override fun onAnimationCancel(animation: Animator?) = Unit
    override fun onAnimationStart(animation: Animator?) = Unit
}
