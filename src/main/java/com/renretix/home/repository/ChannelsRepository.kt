/*
 * Fetches channel items from a remote service and reports them through callbacks. getChannelsItems
 * builds a ChannelsData client from apiClient and passes the query map along. It then hands the
 * resulting request to the scheduler inherited from RepositoryImpl, together with the error
 * handler and both Rx schedulers.
 */
package com.renretix.home.repository

import com.renretix.home.network.SearchRestaurantsResult
import com.renretix.home.service.ChannelsData
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler

internal class ChannelsRepository(
        scheduler: TaskScheduler,
        errorHandler: ErrorHandler,
        ioScheduler: Scheduler,
        threadScheduler: Scheduler,
        private val apiClient: ApiClient
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * The parameters map goes to getChannelItems unchanged. When error is null, `error?.invoke`
     * does nothing, so no caller code runs on failure.
     */
    fun getChannelsItems(
            parameters: Map<String, String>,
            success: ((SearchRestaurantsResult) -> Unit),
            error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
            executeAnyway: (() -> Unit)? = null
    ) {
        // A new service client is created on every call. The inherited ioScheduler and
        // threadScheduler are forwarded as named arguments.
        scheduler.execute(PeYaSingleDisposable(apiClient.create(ChannelsData::class, ChannelsData::getChannelItems)
                .getChannelItems(parameters),
                errorHandler,
                { channelItemsResponse -> success(channelItemsResponse) },
                { e, c, show -> error?.invoke(e, c, show) },
                executeAnyway,
                ioScheduler = this.ioScheduler,
                threadScheduler = threadScheduler))
    }

}
