/*
 * Fetches shop demand for a partner at a given latitude and longitude. It builds the service call
 * through ApiClient and runs it with the scheduler and errorHandler inherited from RepositoryImpl,
 * on the io and thread schedulers passed in. The result goes to the success callback, and failures
 * go to the optional error callback.
 */
package com.renretix.detail.businesslogic.datasource

import com.renretix.detail.businesslogic.service.ShopDemandServiceInterface
import com.renretix.detail.entities.network.request.ShopDemandRequest
import com.renretix.detail.entities.network.response.GetShopDemandResult
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler

import io.reactivex.Scheduler

import javax.inject.Named

/**
 * DataSource that allows to get the shop demand.
 */
class ShopDemandDataSource(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * Gets the capacity in a given shop.
     *
     * @param request ShopDemandRequest with the partnerId necessary to call the service.
     * @param success Main flow.
     * @param error Optional error callback.
     */
    fun getShopDemand(
        request: ShopDemandRequest,
        success: (getShopDemandResult: GetShopDemandResult) -> Unit,
        error: ((throwable: Throwable, connectionError: ConnectionError, errorWasHandled: Boolean) -> Unit)? = null
    ) {
        // The service is created again on every call, from the interface and the getShopDemand
        // method reference.
        val service = apiClient.create(ShopDemandServiceInterface::class, ShopDemandServiceInterface::getShopDemand)
        val getShopDemandCall = service.getShopDemand(request.partnerId, request.lat, request.lng)
        // The call runs through PeYaSingleDisposable on the given schedulers. If no error callback
        // was passed, the failure is not reported to the caller.
        scheduler.execute(PeYaSingleDisposable<GetShopDemandResult>(getShopDemandCall, errorHandler, { successResult ->
            success.invoke(successResult)
        }, { throwable, connectionError, errorWasHandled ->
            error?.invoke(throwable, connectionError, errorWasHandled)
        }, ioScheduler = ioScheduler, threadScheduler = threadScheduler))
    }
}
