/*
 * Fetches the summary screen without forcing an update and stores the nullable result in the Ref
 * that applyConfigSummary reads.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import kotlin.jvm.internal.Ref
import summarycheckout.SummaryScreen

internal suspend fun loadSummaryScreen(
    model: SummaryViewModel,
    summaryCheckout: Ref.ObjectRef<SummaryScreen?>,
) {
    summaryCheckout.element = model.fetchSummaryScreen(forceUpdate = false)
}
