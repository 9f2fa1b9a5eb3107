/*
 * Switches a landing layout between two scenes by fading registered view lists in and out and
 * animating a base guideline's guidePercent. setBaseGuideLine must be called first: it stores the
 * guideline and records its current percent as the first scene's position, which showFirstScene
 * and toggleGuideline return to. With no guideline set, or when its params are not
 * ConstraintLayout params, the guideline steps are skipped but the fades still run. The second
 * scene always uses the fixed position 0.15.
 */
package com.renretix.useraccount.v2.delivery.landing

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.renretix.useraccount.v2.delivery.animations.AnimationExtensions

class LandingSceneCoordinator {
    //SECOND_POSITION here is the guidePercent of the base guideline in the second scene
    companion object {
        private const val SECOND_POSITION = 0.15f
        private const val GUIDELINE_ANIMATION_DURATION = 200L
    }

    private var baseGuideline: Guideline? = null
    private var firstGuideLinePosition: Float? = null
    private val secondSceneViews = mutableListOf<View>()
    private val firstSceneViews = mutableListOf<View>()

    fun addViewsToFirstScene(vararg view: View) {
        firstSceneViews.addAll(view)
    }

    fun addViewsToSecondScene(vararg view: View) {
        secondSceneViews.addAll(view)
    }

    fun removeViewFromSecondScene(view: View) {
        if (secondSceneViews.contains(view)) {
            // remove drops only the first occurrence, so a view added twice stays registered once.
            secondSceneViews.remove(view)
        }
    }

    fun setBaseGuideLine(guideline: Guideline) {
        baseGuideline = guideline
        // The percent is captured once, at whatever position the guideline holds now, and calling
        // again records it afresh.
        firstGuideLinePosition = getBaseLinePosition()
    }

    fun showFirstScene() {
        // Returning to the first scene uses a 350 ms move instead of the 200 ms default.
        animateBaseGuideline(firstGuideLinePosition, duration = 350)
        showFirstFlowViews()
        hideSecondFlowViews()
    }

    private fun animateBaseGuideline(to: Float?, duration: Long = GUIDELINE_ANIMATION_DURATION) {
        // A null target, for example before setBaseGuideLine, skips the animation.
        to ?: return
        val from = getBaseLinePosition()
        if (from != null) {
            baseGuideline?.let { guideline ->
                with(AnimationExtensions) { guideline.moveAnimatedly(from, to, duration) }
            }
        }
    }

    private fun getBaseLinePosition(): Float? {
        val params = baseGuideline?.layoutParams
        return (params as? ConstraintLayout.LayoutParams)?.guidePercent
    }

    private fun showFirstFlowViews() {
        with(AnimationExtensions) { firstSceneViews.fadeInAll(500) }
    }

    private fun hideSecondFlowViews() {
        with(AnimationExtensions) { secondSceneViews.fadeOutAll(400) }
    }

    fun showSecondScene() {
        animateBaseGuideline(SECOND_POSITION)
        hideFirstFlowViews()
        showSecondFlowViews()
    }

    private fun showSecondFlowViews() = with(AnimationExtensions) { secondSceneViews.fadeInAll(400) }

    private fun hideFirstFlowViews() = with(AnimationExtensions) { firstSceneViews.fadeOutAll(200) }

    fun toggleGuideline() {
        val current = getBaseLinePosition()
        // The comparison is exact Float equality, so a guideline mid-animation or at any other
        // percent is left alone. If the first position is 0.4, it animates to 0.15, and from 0.15
        // it animates back to 0.4. If the first position is itself 0.15, the first branch always
        // wins.
        when (current) {
            firstGuideLinePosition -> animateBaseGuideline(SECOND_POSITION)
            SECOND_POSITION -> animateBaseGuideline(firstGuideLinePosition)
        }
    }
}
