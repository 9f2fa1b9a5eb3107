/*
 * Passes exceptions to the injected report handler under a tag; the exception may be null.
 */
package com.renretix.fintech_payments.core.logger

import com.renretix.logger.businesslogic.report.ReportHandlerInterface

class PaymentReportLogger(private val reportHandler: ReportHandlerInterface) {
    fun logException(tag: String, exception: Exception?) {
        reportHandler.logExceptionHandler(tag, exception)
    }
}
