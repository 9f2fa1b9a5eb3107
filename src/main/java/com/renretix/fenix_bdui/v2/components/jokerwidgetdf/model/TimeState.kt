package com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The joker widget's countdown as the screen state shares it: the [timestamp] the deal runs to and
 * whether the deal [isStarted] (true while the server does not say); the seconds left
 * ([timerState]) are written in by the screen that counts down. Two states of the same deal are
 * equal, so publishing the deal again keeps the state (and its seconds) already shared.
 */
data class TimeState(
    val timestamp: Long,
    val isStarted: Boolean,
) {
    constructor(timeData: JokerTimeData?) : this(timeData?.timestamp ?: 0L, timeData?.isStarted ?: true)

    val timerState: MutableIntState = mutableIntStateOf(0)
}
