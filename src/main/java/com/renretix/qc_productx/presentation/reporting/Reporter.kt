package com.renretix.qc_productx.presentation.reporting

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.util.TraceOwnerEnum

/** The product page's failures, by what failed. */
enum class ReportType {
    UpsertCartClient,
    UpdateQuantity,
    PrescriptionUpload,
}

/** Sends the product page's failures to the app's report handler, with what failed. */
class Reporter(private val reportHandler: ReportHandlerInterface) {
    fun report(type: ReportType, message: String) {
        reportHandler.logCustomExceptionHandler(
            Exception(message),
            TraceOwnerEnum.RESTAURANTS,
            mapOf("module" to MODULE_NAME, "type" to type.name),
        )
    }

    private companion object {
        const val MODULE_NAME = "qc_productx"
    }
}
