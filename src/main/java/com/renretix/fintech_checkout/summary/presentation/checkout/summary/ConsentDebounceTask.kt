/*
 * Timer task that, when fired, launches an IO coroutine re-running persistConsent with the
 * captured model and consent; scheduleConsentDebounce schedules it two seconds out.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import java.util.TimerTask

class ConsentDebounceTask(
    private val model: SummaryViewModel,
    private val consent: Boolean?,
) : TimerTask() {
    override fun run() {
        CoroutineLauncher.launch(dispatcherType = DispatcherType.IO) {
            persistConsent(model, consent)
        }
    }
}
