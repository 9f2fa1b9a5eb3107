/*
 * Initializes the perimeterXManager only when the "android-perimeter-x" feature flag, read through
 * the Fwf executor, is enabled. The manager is initialized with the application. Any Exception
 * thrown during that step is turned into an error report and sent through the report handler
 * instead of propagating.
 */
package com.renretix.main.activities.app_initialization

import android.app.Application
import com.renretix.flags_initialization.businesslogic.handlers.getInstantFeature
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import errorreport.ErrorReport
import perimeterx.PerimeterXManager
import com.renretix.logger.businesslogic.report.ReportHandlerInterface

class PerimeterXFlagInitialization(
    private val application: Application,
    private val reportHandlerInterface: ReportHandlerInterface,
    fwfExecutor: FwfExecutorImpl,
    private val perimeterXManager: ud2.a_2<PerimeterXManager>
) {

    /**
     * The constructor takes the concrete FwfExecutorImpl but keeps it as the FwfExecutor
     * interface, which is the type handed to getInstantFeature.
     */
    private val fwfExecutor: FwfExecutor = fwfExecutor

    fun initialize() {
        getInstantFeature(fwfExecutor, "android-perimeter-x", isRuntimeRequired = true) {
            if (isEnabled) {
                try {
                    // get() is called only inside the enabled branch, so the manager is requested
                    // only when the flag is on.
                    perimeterXManager.get().initialize(application)
                } catch (e: Exception) {
                    // Only Exception is caught here, so Errors still propagate. The report pairs
                    // the caught exception with fixed labels and ErrorType.BEFORE_LOAD.
                    val errorData = ErrorReport.Builder().build(
                        "services",
                        TraceOwnerEnum.APPS_CORE,
                        e,
                        "perimeter_x_initialization",
                        "Initializing PerimeterX",
                        ErrorType.BEFORE_LOAD
                    )
                    reportHandlerInterface.report(errorData)
                }
            }
        }
    }
}
