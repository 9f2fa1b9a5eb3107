/*
 * Starts the PerimeterX SDK and reports any failure to the logging layer. initPerimeterX hands a
 * block to CoroutineFunctions on the IO dispatcher, and that block switches to the main dispatcher
 * to call initialize with the Application. An error raised there goes to onError, which builds an
 * ErrorReport tagged as a before-load services error and passes it to the report handler. The
 * companion holds a flag name and its default of false.
 */
package com.renretix.servicecore.di

import android.app.Application
import com.renretix.commons.util.functions.CoroutineFunctions
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import perimeterx.PerimeterXManager
import perimeterx.PerimeterXManagerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import reports.ErrorReport

class PerimeterXInitializer(
    perimeterXManager: PerimeterXManagerImpl,
    private val reportHandlerInterface: ReportHandlerInterface,
) {

    /**
     * Typed as the PerimeterXManager interface, though the constructor requires
     * PerimeterXManagerImpl.
     */
    private val perimeterXManager: PerimeterXManager

    init {
        this.perimeterXManager = perimeterXManager
    }

    fun initPerimeterX(application: Application) {
        CoroutineFunctions.launchWithErrorHandling(
            dispatcherType = DispatcherType.IO,
            onError = { e ->
                ErrorReport.Builder()
                    .build(
                        context = "services",
                        errorOwner = TraceOwnerEnum.APPS_CORE,
                        throwable = e,
                        component = "perimeter_x_initialization",
                        message = "Initializing PerimeterX",
                        errorType = ErrorType.BEFORE_LOAD
                    ).also(reportHandlerInterface::reportError)
            }
        ) {
            // initialize is always called on the main dispatcher, whatever dispatcher the launch
            // itself uses.
            withContext(context = Dispatchers.Main) {
                perimeterXManager.initialize(application)
            }
        }
    }

    companion object {
        const val PERIMETER_X_FLAG = "android-perimeter-x"
        const val DEFAULT_PERIMETER_X_FLAG = false
    }
}
