/*
 * Fetches measurement units from a remote service and delivers them through callbacks, timing each
 * request with a performance trace. getUnits builds the request through the API client, wraps it
 * with the error handler and the inherited I/O and thread schedulers, and hands it to the task
 * scheduler. getUnitsMap reuses getUnits and only reshapes its success result. The companion
 * constants name the trace and its attributes.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.performance.PeyaPerformance
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.MeasurementUnitsData

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

@Deprecated("You should move this class to your module.")
class MeasurementUnitsRepository @Inject constructor(
    val apiClient: ApiClient,
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    @JvmOverloads
    fun getUnits(
        success: (units: List<MeasurementUnit>) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, shouldShowErrorPage: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        val trace = PeyaPerformance.newTrace(MeasurementUnit)
        trace.start()
        // The VERSION attribute is set before the request is scheduled, so traces from both
        // successful and failed requests carry it.
        trace.putAttribute(VERSION, ETAG)
        // The trace gets its RESULT attribute and is stopped in the success and error callbacks,
        // and a null data field reaches the caller as an empty list.
        scheduler.execute(
            PeYaSingleDisposable(
                single = apiClient.create(MeasurementUnitsData::class, MeasurementUnitsData::getUnits).getUnits(),
                errorHandler = errorHandler,
                success = {
                    trace.putAttribute(RESULT, SUCCESS)
                    trace.stop()
                    success(it.data.orEmpty())
                },
                error = { e, c, s ->
                    trace.putAttribute(RESULT, ERROR)
                    trace.stop()
                    error?.let {
                        // With no error callback, a failure is still recorded on the trace, but
                        // the caller is not notified.
                        it(
                            e,
                            c,
                            s
                        )
                    }
                },
                executeAnyway = {
                    executeAnyway?.invoke()
                },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    @JvmOverloads
    fun getUnitsMap(
        success: (units: Map<Long, MeasurementUnit>) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, shouldShowErrorPage: Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        // associateBy keys each unit by id, so if two units share an id the later one wins, and an
        // empty list yields an empty HashMap.
        getUnits({ success(it.associateBy { it.id }.toMap(HashMap())) }, error, executeAnyway)
    }

    companion object {
        private const val MeasurementUnit = "PYService-MeasurementUnit"
        private const val VERSION = "VERSION"
        private const val ETAG = "ETAG"
        private const val RESULT = "RESULT"
        private const val SUCCESS = "SUCCESS"
        private const val ERROR = "ERROR"
    }

}
