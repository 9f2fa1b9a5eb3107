/*
 * Fetches summary flags from summaryFlagsAction and stores them on the view model.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

internal suspend fun loadSummaryFlags(model: SummaryViewModel) {
    val newSummaryFlags = model.summaryFlagsAction.fetchSummaryFlags()
    model.setSummaryFlags(newSummaryFlags)
}
