/*
 * Runs PerimeterX setup at startup inside a performance trace. It catches any Exception and sends
 * an error report, so a failure does not stop initialization. The manager is fetched from its
 * holder only when initialize runs, and the report handler only when setup fails.
 */
package com.renretix.main.access.initialization.base

import android.app.Application
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import com.renretix.performance.PerformanceTracker
import com.renretix.servicecore.internal.perimeterx.PerimeterXManager
import errorreport.ErrorReport
import provider.ProviderHolder
import com.renretix.logger.businesslogic.report.ReportHandler

internal class PerimeterXInitialization(
    private val reportHandlerInterface: ProviderHolder<ReportHandler>,
    private val perimeterXManager: ProviderHolder<PerimeterXManager>,
) : BaseInitializable {

    override fun initialize(application: Application) {
        val trace = PerformanceTracker.createTrace("AppContextSyncPXInitialization")
        trace.start()
        try {
            perimeterXManager.get().initialize(application)
        } catch (e: Exception) {
            // Tags the failure as BEFORE_LOAD, under the services name and the APPS_CORE owner.
            val report = ErrorReport.ErrorReportBuilder()
                .build(
                    serviceName = "services",
                    throwable = e,
                    cause = "perimeter_x_initialization",
                    message = "Initializing PerimeterX",
                    tracableType = ErrorType.BEFORE_LOAD,
                    traceOwnerEnum = TraceOwnerEnum.APPS_CORE,
                )
            reportHandlerInterface.get().sendReport(report)
        }
        // Runs after the catch, so the traced time includes building and sending any report.
        trace.stop()
    }

    override fun priority(): Int = 0
}
