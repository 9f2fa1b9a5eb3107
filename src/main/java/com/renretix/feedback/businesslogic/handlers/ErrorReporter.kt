package com.renretix.feedback.businesslogic.handlers

import com.renretix.logger.businesslogic.report.ReportHandlerInterface

/** Reports the feedback screen's failures to the app's logger. */
class ErrorReporter(private val reportHandler: ReportHandlerInterface) {

    fun reportError(throwable: Throwable) {
        reportHandler.logThrowableHandler(TAG, throwable)
    }

    fun reportMissingData(survey: String?, resource: String?) {
        reportHandler.logMessageHandler(TAG, "Feedback data without survey ($survey) or resource ($resource)")
    }

    fun reportEmptyUrl() {
        reportHandler.logMessageHandler(TAG, "Feedback url is empty")
    }

    private companion object {
        const val TAG = "FeedbackWeb"
    }
}
