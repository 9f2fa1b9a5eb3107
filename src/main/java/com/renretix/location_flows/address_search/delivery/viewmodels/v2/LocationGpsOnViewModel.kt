/*
 * Reports a caller-supplied exception as a partial error through the ReportHandler. The one public
 * method launches a coroutine in viewModelScope on a dispatcher resolved from the
 * DispatcherProvider. It builds an ErrorReport from that exception, the LOCATION trace owner and
 * fixed companion constants, then passes the report to sendReport.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import kotlinx.coroutines.launch
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport

/**
 * ViewModel that reports errors of the correction map screen.
 */
internal class LocationGpsOnViewModel(
    private val reportHandlerInterface: ReportHandler,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * Sends a log indicating the [LocationSearchListener] is not implemented.
     */
    fun senLogLocationSearchListenerNotImplemented(listenerNotImplementedException: Exception) {
        // Running in viewModelScope means the work is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch(resolveDispatcher(dispatcherType = dispatcherProvider.dispatcherType())) {
            reportHandlerInterface.sendReport(
                ErrorReport.Builder().apply {
                    // The screen is set on the builder before build, while the other fields are
                    // passed to build directly.
                    screen = LOG_SCREEN
                }.build(
                    module = LOG_MODULE,
                    traceOwner = TraceOwnerEnum.LOCATION,
                    exception = listenerNotImplementedException,
                    event = LOG_EVENT,
                    useCase = LOG_USE_CASE,
                    errorType = ErrorType.PARTIAL,
                ),
            )
        }
    }

    /**
     * Fixed labels shared by every report this class sends.
     */
    private companion object {
        private const val LOG_SCREEN = "CorrectionMap"
        private const val LOG_MODULE = "location_flows"
        private const val LOG_EVENT = "onCreate"
        private const val LOG_EXCEPTION = "activity must implement LocationSearchListener"
        private const val LOG_USE_CASE = "ValidarDirecciónEnMapa"
    }
}
