/*
 * Each invoke starts its own non-daemon Timer and runs the action once after the delay, 3000 ms by
 * default, on that timer's thread rather than the caller's.
 */
package com.renretix.fintech_checkout.summary.presentation.commons

import java.util.Timer
import java.util.TimerTask

internal class ActionScheduler(
    private val scheduledTimeInMillis: Long = 3000L
) {
    fun invoke(action: () -> Unit) {

        val timer = Timer("WaitingTimerForAction", false)
        timer
            .schedule(object : TimerTask() {
                override fun run() {
                    try {
                        action.invoke()
                    } finally {
                        // This runs even if the action throws, so the timer's thread still ends.
                        timer.cancel()
                    }
                }
            }, scheduledTimeInMillis)
    }
}
