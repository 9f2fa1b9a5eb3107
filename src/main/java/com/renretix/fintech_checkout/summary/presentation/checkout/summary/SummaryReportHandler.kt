package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.tracking.Tracker

/**
 * The checkout summary's reports: failures go to the app's error reporter tagged with the screen
 * (or error name) and the action or use case where they happened; plain events are tracked under
 * the fintech checkout's category.
 */
class SummaryReportHandler(private val reportHandler: ReportHandlerInterface) {

    fun report(screenName: String, actionName: String?, throwable: Throwable) {
        reportHandler.logThrowableHandler(tagOf(screenName, actionName), throwable)
    }

    fun reportError(errorName: String, useCase: String?, throwable: Throwable) {
        reportHandler.logThrowableHandler(tagOf(errorName, useCase), throwable)
    }

    fun trackEvent(eventName: String) {
        Tracker.createEvent(eventName, CATEGORY).send(true)
    }

    private fun tagOf(name: String, detail: String?) = if (detail.isNullOrEmpty()) name else "$name.$detail"

    companion object {
        const val CATEGORY = "FintechCheckout"
    }
}
