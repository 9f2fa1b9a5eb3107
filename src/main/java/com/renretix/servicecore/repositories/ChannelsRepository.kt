/*
 * Fetches channel data from a remote API and returns results only through callbacks. Each method
 * builds a ChannelsData client with apiClient.create and wraps the request in a
 * PeYaSingleDisposable. That wrapper also gets the errorHandler, ioScheduler and threadScheduler
 * inherited from RepositoryImpl. The wrapper is then handed to scheduler.execute, and the outcome
 * reaches the caller only through the success, error and executeAnyway lambdas.
 */
package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.results.SearchRestaurantsResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.ChannelsData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@Deprecated(message = "You should move this class to your module.")
class ChannelsRepository @Inject constructor(
    scheduler: TaskScheduler,
    errorHandler: ErrorHandler,
    @param:Named("ioScheduler") ioScheduler: Scheduler,
    @param:Named("threadScheduler") threadScheduler: Scheduler,
    private val apiClient: ApiClient
) : RepositoryImpl(
    scheduler,
    errorHandler,
    ioScheduler,
    threadScheduler,
) {

    /**
     * Sends parameters unchanged to getChannelItems and forwards the response untouched to
     * success. When error is left null, the wrapping lambda does nothing, so the caller gets no
     * failure callback from this method.
     */
    fun getChannelsItems(
        parameters: Map<String, String>,
        success: (SearchRestaurantsResult) -> Unit,
        error: ((Throwable, ConnectionError?, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
       // The disposable is handed over unexecuted and scheduler.execute starts it, whereas
       // ChatMessagesRepository calls execute() itself before scheduler.add.
       scheduler.execute(
           PeYaSingleDisposable(
               apiClient.create(
                   ChannelsData::class,
                   ChannelsData::getChannelItems
               ).getChannelItems(parameters),
               errorHandler,
               success = { channelItemsResponse ->
                   success(channelItemsResponse)
               },
               error = { throwable, connectionError, cancel ->
                   error?.invoke(throwable, connectionError, cancel)
               },
               executeAnyway = executeAnyway,
               ioScheduler = ioScheduler,
               threadScheduler = threadScheduler
           )
       )
    }

    /**
     * Turns the response's paymentMethodIdList into one string before calling success.
     * joinToString uses its default ", " separator, so ids 3 and 15 give "3, 15", and then every
     * String.space() in that text is replaced by String.empty(). An empty list yields an empty
     * string, which still reaches success.
     */
    fun getOnlinePaymentMethodsId(
        countryId: String,
        success: (String) -> Unit,
        error: ((Throwable, ConnectionError?, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    ChannelsData::class,
                    ChannelsData::getOnlinePaymentMethodsIds
                ).getOnlinePaymentMethodsIds(countryId),
                errorHandler,
                success = { channelItemsResponse ->
                    val onlinePaymentMethodIds = channelItemsResponse.paymentMethodIdList.joinToString { it.id.toString() }
                    val formattedStringForAmplitude = onlinePaymentMethodIds.replace(String.space(), String.empty())
                    success(formattedStringForAmplitude)
                },
                error = { throwable, connectionError, cancel ->
                    error?.invoke(throwable, connectionError, cancel)
                },
                executeAnyway = executeAnyway,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
