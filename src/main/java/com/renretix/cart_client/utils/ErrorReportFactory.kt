package com.renretix.cart_client.utils

import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/** Builds the report of a cart call that failed for a reason other than the server's answer. */
internal object ErrorReportFactory {
    private const val PROJECT = "cart_client"

    fun create(event: String, context: String, exception: Throwable): ErrorReport =
        ErrorReport(PROJECT, TraceOwnerEnum.RESTAURANTS, exception, event, context, ErrorType.RUNTIME)
}
