/*
 * Sets up a multi-task run that fetches the summary screen again on the fintech dispatcher.
 * Exceptions are reported under the summary_reload tag. At the end it applies the fetched screen
 * and resumes the checkout from the background.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.renretix.commons.util.functions.MultiTaskBuilder
import summaryscreen.SummaryScreen

internal class ReloadSummaryTaskConfig(
    private val viewModel: SummaryViewModel
) : (MultiTaskBuilder) -> Unit {
    override fun invoke(multiTaskBuilder: MultiTaskBuilder) {
        with(multiTaskBuilder) {
            // The task writes this value and the finish block reads it, so it remains null if the
            // fetch never assigns it.
            var summaryScreen: SummaryScreen? = null
            setExceptionHandler {
                viewModel.summaryReportHandler.report("summary_reload", "reload_screen_config", it)
            }
            addTask(
                dispatcherType = viewModel.fintechDispatcherType,
            ) {
                summaryScreen = viewModel.fetchSummaryScreen(true)
            }
            setFinishExecution {
                viewModel.applySummaryData(summaryScreen, false)
                viewModel.resumeCheckoutFromBackground()
            }
        }
    }
}
