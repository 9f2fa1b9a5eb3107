/*
 * Runs an action only if more than the interval has passed since the previous call. Dropped calls
 * also reset the timestamp, so constant rapid taps stay blocked.
 */
package com.renretix.fintech_checkout.summary.presentation.commons

import android.os.SystemClock

internal class SingleInteractionFilter(
    private val minClickIntervalInMillis: Long
) {
    private var lastTimeClicked = 0L

    operator fun invoke(action: () -> Unit) {
        val currentTime = SystemClock.uptimeMillis()
        if ((currentTime - lastTimeClicked) > minClickIntervalInMillis)
            action.invoke()
        lastTimeClicked = currentTime
    }
}
