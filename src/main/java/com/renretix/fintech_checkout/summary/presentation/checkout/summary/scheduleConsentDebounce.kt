package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import java.util.Timer

// Retries sending the consent once, two seconds later.
internal fun scheduleConsentDebounce(
    model: SummaryViewModel,
    consent: Boolean?,
) {
    // The counter is never reset here, so after the first retry no further retries are scheduled.
    if (model.retrySendConsent < 1) {
        model.retrySendConsent++
        Timer().schedule(ConsentDebounceTask(model, consent), 2000L)
    }
}
