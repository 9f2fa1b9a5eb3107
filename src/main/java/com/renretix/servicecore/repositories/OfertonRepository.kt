/*
 * Sends three campaign requests to a remote API and hands each result back through callbacks. Each
 * public method asks apiClient for an OfertonData endpoint and calls it to build the request. It
 * wraps that request, the shared errorHandler, the caller's callbacks and the two RxJava
 * schedulers in a PeYaSingleDisposable, which is passed to the task scheduler.
 */
package com.renretix.servicecore.repositories

import com.renretix.commons.properties.SessionProperties
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.oferton.OfertonReserveRequest
import com.renretix.models.results.OfertonActiveResult
import com.renretix.models.results.OfertonReservedResult
import com.renretix.models.results.OfertonResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.OfertonData
import io.reactivex.Scheduler

/**
 * The task scheduler, error handler and both RxJava schedulers go only to the base class, and the
 * methods below reach them as its members. apiClient and sessionProperties are kept here.
 */
class OfertonRepository(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    private val sessionProperties: SessionProperties,
    errorHandler: ErrorHandler,
    ioScheduler: Scheduler,
    threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {


    /**
     * The error callback defaults to null; error?.invoke then does nothing, so failures are not
     * reported to the caller.
     */
    fun checkIsActive(
        shopId: Long,
        success: (result: OfertonActiveResult) -> Unit,
        error: ((throwable: Throwable?, error: ConnectionError?, handled: Boolean) -> Unit)? = null
    ) {
        // The country id is read from sessionProperties when this method runs, so a later session
        // change affects only later requests.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(OfertonData::class, OfertonData::getIsActive)
                    .getIsActive(shopId, sessionProperties.getCountryId()), errorHandler,
                { success(it) }, { e, c, handled -> error?.invoke(e, c, handled) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Works like checkIsActive, but calls the campaigns endpoint with the same shop and country
     * arguments.
     */
    fun getCampangs(
        shopId: Long,
        success: (result: OfertonResult) -> Unit,
        error: ((throwable: Throwable?, error: ConnectionError?, handled: Boolean) -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(OfertonData::class, OfertonData::getCampaigns)
                    .getCampaigns(shopId, sessionProperties.getCountryId()), errorHandler,
                { success(it) }, { e, c, handled -> error?.invoke(e, c, handled) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Unlike the other two calls, this one sends only the request object, with no country id added
     * from the session.
     */
    fun reserveCampaign(
        reserveRequest: OfertonReserveRequest,
        success: (result: OfertonReservedResult) -> Unit,
        error: ((throwable: Throwable?, error: ConnectionError?, handled: Boolean) -> Unit)? = null
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(OfertonData::class, OfertonData::reserveCampaign)
                    .reserveCampaign(reserveRequest), errorHandler,
                { success(it) }, { e, c, handled -> error?.invoke(e, c, handled) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
