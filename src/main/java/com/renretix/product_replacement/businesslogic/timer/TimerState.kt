package com.renretix.product_replacement.businesslogic.timer

import kotlin.time.Duration

/** The time left on the replacement's countdown. */
class TimerState private constructor(private val duration: Duration) {
    fun getDuration(): Duration = duration

    fun minutes(): Int = duration.inWholeMinutes.toInt()

    fun seconds(): Int = (duration.inWholeSeconds % SECONDS_IN_MINUTE).toInt()

    fun isFinished(): Boolean = !duration.isPositive()

    companion object {
        private const val SECONDS_IN_MINUTE = 60

        fun from(duration: Duration): TimerState = TimerState(if (duration.isNegative()) Duration.ZERO else duration)
    }
}
