/*
 * A suspending task that the caller runs in a coroutine to cancel the summary after a fixed pause.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ConsentSwitchCancelTask(
    private val activity: SummaryActivity
) : suspend (CoroutineScope) -> Unit {

    // Waits one second before cancelling the summary
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay suspends and can be cancelled, so cancelling the running coroutine during the
        // wait skips cancelSummary.
        delay(1000L)
        activity.cancelSummary()
    }
}
