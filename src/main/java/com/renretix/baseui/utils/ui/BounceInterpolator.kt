/*
 * Maps animation progress to a value that overshoots and oscillates around 1 before settling.
 */
package com.renretix.baseui.utils.ui

import android.view.animation.Interpolator
import kotlin.math.pow

class BounceInterpolator(
    private val amplitude: Double = 0.1,
    private val frequency: Double = 20.0
) : Interpolator {

    // Damped oscillation that settles at 1
    override fun getInterpolation(input: Float): Float {
        // At input 0 this is 0, because exp(0) and cos(0) are both 1.
        return (-1 * kotlin.math.E.pow(-input / amplitude) *
            kotlin.math.cos(frequency * input) + 1).toFloat()
    }
}
