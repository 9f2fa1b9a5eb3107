/*
 * Passes the summary screen and the selected-instruments flag, read from the Ref holders written
 * by loadSummaryScreen and clearConfigSummary, to the view model, then resumes checkout.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import kotlin.jvm.internal.Ref
import summarycheckout.SummaryScreen

internal fun applyConfigSummary(
    model: SummaryViewModel,
    summaryCheckout: Ref.ObjectRef<SummaryScreen?>,
    isLoadedFromSelected: Ref.BooleanRef,
) {
    model.applySummaryData(
        summaryScreen = summaryCheckout.element,
        isLoadedFromSelected = isLoadedFromSelected.element,
    )
    model.resumeCheckoutFromBackground()
}
