/*
 * Requests a shopper-message modal content URL and returns the list result through callbacks.
 * getModalContentUrl creates a ShopperMessageService client and sends only the request's countryId
 * and type. It then submits the call to the inherited scheduler with the error handler and both Rx
 * schedulers, as ChannelsRepository does.
 */
package com.renretix.home.repository

import com.renretix.home.network.ListShopperMessageResult
import com.renretix.home.network.ShopperMessageRequest
import com.renretix.home.network.ShopperMessageService
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler

/**
 * Unlike ChannelsRepository, apiClient is the second constructor parameter here, so positional
 * constructor calls must follow this order.
 */
@SuppressWarnings("LongParameterList")
internal class ShopperMessageRepository(scheduler: TaskScheduler, private val apiClient: ApiClient, errorHandler: ErrorHandler,
                                        ioScheduler: Scheduler,
                                        threadScheduler: Scheduler)
    : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * No executeAnyway parameter exists here, so nothing is passed for it. With a null error
     * callback, no caller code runs when the request fails.
     */
    fun getModalContentUrl(request: ShopperMessageRequest,
                           success: ((ListShopperMessageResult) -> Unit),
                           error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null) {

        scheduler.execute(PeYaSingleDisposable(
                apiClient.create(ShopperMessageService::class, ShopperMessageService::getModalContentUrl)
                        .getModalContentUrl(request.countryId, request.type),
                errorHandler,
                { success(it) },
                { e, c, show -> error?.invoke(e, c, show) },
                ioScheduler = this.ioScheduler,
                threadScheduler = threadScheduler)
        )
    }
}
