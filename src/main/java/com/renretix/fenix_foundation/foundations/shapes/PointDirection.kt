package com.renretix.fenix_foundation.foundations.shapes

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf

/**
 * The side of a tooltip or coachmark its arrow points from, and where along that side the arrow
 * sits: [position] is a fraction from 0 (start of the side) to 1 (end), first set from the
 * percentage given here and later bindable to a state the caller moves.
 */
sealed class PointDirection(percentage: Int) {

    var position: State<Float> = mutableFloatStateOf(percentage.coerceIn(0, 100) / 100f)
        private set

    /** Makes the arrow follow [state], a fraction of the side from 0 to 1. */
    fun bindAnchorPercentage(state: State<Float>) {
        position = state
    }

    class Top(percentage: Int = 0) : PointDirection(percentage)
    class Bottom(percentage: Int = 0) : PointDirection(percentage)
    class Start(percentage: Int = 0) : PointDirection(percentage)
    class End(percentage: Int = 0) : PointDirection(percentage)
}
