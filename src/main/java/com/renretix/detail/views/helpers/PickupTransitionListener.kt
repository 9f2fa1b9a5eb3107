/*
 * Listens to MotionLayout transitions and calls the supplied showTooltip callback once a
 * transition completes at the pickup state; started, change and trigger events are ignored.
 */
package com.renretix.detail.views.helpers

import androidx.constraintlayout.motion.widget.MotionLayout
import com.renretix.detail.R

class PickupTransitionListener(
    private val showTooltip: () -> Unit,
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float,
    ) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, endId: Int) {
        // Completions at any other end id do nothing.
        if (endId == R.id.pickup) {
            showTooltip()
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float,
    ) {
    }
}
