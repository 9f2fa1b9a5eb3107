/*
 * Holds shared animation values: four durations stored as Long, plus the targets used when
 * animating, a zero height and alpha endpoints.
 */
package com.renretix.extensions

import androidx.compose.runtime.internal.StabilityInferred

/**
 * @Description It contains the values for the animation duration
 */
@StabilityInferred(parameters = 0)
object AnimationDuration {
    const val ANIMATION_ALPHA_DURATION: Long = 300
    const val ANIMATION_CHANGE_HEIGHT: Long = 600
    const val ANIMATION_HEIGHT_GONE: Long = 1000
    const val ANIMATION_VISIBLE_HEIGHT: Long = 800

    /**
     * The height target is an Int while both alpha targets are Float.
     */
    const val ANIMATION_NO_HEIGHT = 0
    const val ANIMATION_NO_ALPHA = 0f
    const val ANIMATION_FULL_ALPHA = 1f

}
