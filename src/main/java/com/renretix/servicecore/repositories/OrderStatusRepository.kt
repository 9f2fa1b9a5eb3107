/*
 * Fetches the orders in progress for a country and delivers them through caller callbacks. The
 * ApiClient request is wrapped with the error handler, the callbacks and the two named schedulers,
 * then handed to the shared TaskScheduler, so the method returns at once.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaObservableDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.OrderStatusData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Everything except apiClient is passed to RepositoryImpl, which supplies the scheduler,
 * errorHandler and both Schedulers used below.
 */
@Deprecated("You should move this class to your module.")
class OrderStatusRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(
    scheduler = scheduler,
    errorHandler = errorHandler,
    ioScheduler = ioScheduler,
    threadScheduler = threadScheduler
) {

    /**
     * A null error or executeAnyway still gives the wrapper a lambda; that lambda just does
     * nothing for that outcome.
     */
    fun getOrderStatusInfo(
        countryId: Long,
        success: (List<OrderInProgress>) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaObservableDisposable(
                apiClient
                    .create(OrderStatusData::class, OrderStatusData::getOrderStatusInfo)
                    .getOrderStatusInfo(countryId),
                errorHandler,
                { success(it.data) },
                { throwable, connectionError, includeServerError ->
                    error?.invoke(throwable, connectionError, includeServerError)
                },
                { executeAnyway?.invoke() },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
