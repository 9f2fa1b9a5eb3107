package com.renretix.qc_category_detail.presentation.reporting

import com.renretix.logger.businesslogic.report.ReportHandlerInterface

/** A fault of the screen: what went wrong and its code. */
data class ErrorDetail(val throwable: Throwable, val code: String)

/** Reports the screen's faults. */
interface ErrorReporter {
    fun report(error: ErrorDetail)
}

/** The category screen's faults, to the app's error reports. */
class CategoryDetailErrorReporter(private val reportHandler: ReportHandlerInterface) : ErrorReporter {
    override fun report(error: ErrorDetail) {
        reportHandler.logExceptionHandler(error.code, error.throwable as? Exception ?: Exception(error.throwable))
    }
}
