/*
 * Reports a configuration failure to summaryReportHandler, tagged with the summary_config screen
 * and initial_screen_config action.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

internal fun reportConfigSummaryError(
    model: SummaryViewModel,
    t: Throwable,
) {
    model.summaryReportHandler.report(
        screenName = "summary_config",
        actionName = "initial_screen_config",
        throwable = t,
    )
}
