/*
 * Sends the consent through tipConfigRepository; its callback schedules a delayed retry only while
 * retrySendConsent is below 1.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

internal suspend fun persistConsent(
    model: SummaryViewModel,
    consent: Boolean?,
) {
    model.tipConfigRepository.updateConsent(consent) {
        scheduleConsentDebounce(model, consent)
    }
}
