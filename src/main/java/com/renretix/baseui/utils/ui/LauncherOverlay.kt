/*
 * Shows a dimmed full-window overlay with a ring-shaped progress bar drawn around a given launcher
 * view. The constructor attaches the overlay, places the ring and fades the overlay in. The ring
 * then fills and drains forever: showAnim and hideAnim each start the other when they end. dismiss
 * hides the overlay and detaches it shortly afterwards.
 */
package com.renretix.baseui.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.R
import com.renretix.baseui.extensions.getWindowDecor
import com.renretix.baseui.extensions.setGone

@SuppressLint("ViewConstructor")
class LauncherOverlay(context: Context, ringOnTopOf: View) : RelativeLayout(context) {

    private val overlayAlpha = 255 * 60 / 100
    private val ringAnimationDuration = 1500L
    private val revealAnimationDuration = 300L

    /**
     * The overlay is attached before the ring is added, so the ring's margins are measured inside
     * a layout that fills the window.
     */
    init {
        val params = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        context.getWindowDecor().addView(this, params)
        addRing(ringOnTopOf)
        // Starts fully transparent so the 300 ms fade to 1 is visible.
        alpha = 0f
        animate().setDuration(revealAnimationDuration).alpha(1f)
    }

    private fun addRing(launcher: View) {
        val launcherCoords = IntArray(2)
        launcher.getLocationOnScreen(launcherCoords)
        val ringSize = resources.getDimensionPixelSize(R.dimen.dimen_20dp)

        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            background = null
            isIndeterminate = false
            progressDrawable = ContextCompat.getDrawable(context, R.drawable.tooltip_progress)
            max = 100
            // This starting value is overwritten as soon as showAnim runs.
            progress = 75
        }

        // The ring is ringSize larger than the launcher and shifted up and left by half of
        // ringSize, so it is centered on the launcher. For example, a 100x40 px launcher with a 40
        // px ringSize gets a 140x80 ring, offset by 20 px.
        val params = RelativeLayout.LayoutParams(launcher.width + ringSize,
            launcher.height + ringSize)
        params.topMargin = launcherCoords[1] - (ringSize / 2)
        params.leftMargin = launcherCoords[0] - (ringSize / 2)
        addView(progressBar, params)
        showAnim(progressBar)
    }

    /**
     * Mirroring the bar horizontally makes it drain from the side it filled from. When the drain
     * ends, showAnim restarts the cycle.
     */
    private fun hideAnim(progressBar: ProgressBar) {
        progressBar.scaleX = -1f
        val animation = ProgressAnimation(progressBar, 100f, 0f).apply {
            duration = ringAnimationDuration
            setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    showAnim(progressBar)
                }
            })
        }
        progressBar.startAnimation(animation)
    }

    private fun showAnim(progressBar: ProgressBar) {
        progressBar.scaleX = 1f
        // The target is 101 rather than 100 so the truncated value reaches 100 once
        // interpolatedTime is at least 100/101 (about 0.99), not only at exactly 1. ProgressBar
        // clamps anything above max to 100.
        val animation = ProgressAnimation(progressBar, 0f, 101f).apply {
            duration = ringAnimationDuration
            setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    hideAnim(progressBar)
                }
            })
        }

        progressBar.startAnimation(animation)
    }

    /**
     * The view is hidden at once and removed from its parent 250 ms later.
     */
    fun dismiss() {
        setGone()
        // If the overlay is already detached, parent is null and the removal is skipped.
        postDelayed({
            (parent as? ViewGroup)?.removeView(this)
        }, 250)
    }

    /**
     * Linearly maps animation time onto the progress value. For example, from 100 to 0 at time
     * 0.25 gives 75.
     */
    inner class ProgressAnimation(private val progressBar: ProgressBar, private val from: Float, private val to: Float) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // toInt truncates, so the progress moves in whole steps.
            progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
        }
    }
}
