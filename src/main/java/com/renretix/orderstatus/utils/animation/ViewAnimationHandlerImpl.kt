package com.renretix.orderstatus.utils.animation

import android.view.View
import javax.inject.Inject

/**
 * Runs the order status animations with the views' property animators; a new animation on a view
 * cancels the one still running on it.
 */
class ViewAnimationHandlerImpl @Inject constructor() : ViewAnimationHandler {

    override fun animate(view: View) = fadeIn(view)

    /** Fades in a container that enters the screen, also sliding it up a little. */
    fun animateIn(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = view.resources.displayMetrics.density * SLIDE_IN_DP
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION_MS).start()
    }

    override fun animateViewChange(view: View) {
        view.animate().cancel()
        view.alpha = HALF_ALPHA
        view.animate().alpha(1f).setDuration(DURATION_MS).start()
    }

    override fun fadeIn(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION_MS).start()
    }

    override fun slideInFromBottom(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(DURATION_MS).start()
    }

    override fun slideOutToBottom(view: View) {
        view.animate().cancel()
        view.animate()
            .translationY(view.height.toFloat())
            .setDuration(DURATION_MS)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

    private companion object {
        const val DURATION_MS = 300L
        const val HALF_ALPHA = 0.5f
        const val SLIDE_IN_DP = 16f
    }
}
