/*
 * Sends four joker API calls (current, getOffers, reject and book) and returns their outcomes
 * through callbacks rather than return values. Each method asks apiClient to create a JokerData
 * client and builds the request Single from it. It wraps that Single in a PeYaSingleDisposable
 * with the inherited errorHandler and the io and thread schedulers, then hands it to the inherited
 * scheduler. Only current reads sessionProperties, to add the country id.
 */
package com.renretix.joker.services.repositories

import com.renretix.commons.properties.SessionProperties
import com.renretix.joker.services.apiclient.JokerData
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.JokerResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Old repository for API calls.
 *
 * @property apiClient the client with the implementation for the calls.
 */
@Deprecated("Legacy joker repository should use NewJokerRepository")
class LegacyJokerRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    private val sessionProperties: SessionProperties,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler), JokerRepository {

    /**
     * Sends the request with the session's country id, which is converted with toInt() and passed
     * as the first argument to JokerData.current.
     */
    override fun current(
        request: JokerBodyRequest,
        success: (JokerResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) {
        // Nothing is returned; the caller learns the outcome only through success or error. When
        // error is null, the ?.invoke call skips it, so the caller gets no failure callback.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    JokerData::class,
                    JokerData::current
                ).current(sessionProperties.getCountryId().toInt(), request),
                errorHandler,
                { success(it) },
                { e, c, isFlashError -> error?.invoke(e, c, isFlashError) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Sends only the request: unlike current, no country id from the session is added.
     */
    override fun getOffers(
        request: JokerOffersRequest,
        success: (JokerOffersResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) {
        // Same pipeline as current; the Throwable, ConnectionError and isFlashError flag are
        // forwarded to error unchanged.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    JokerData::class,
                    JokerData::getOffers
                ).getOffers(request),
                errorHandler,
                { success(it) },
                { e, c, isFlashError -> error?.invoke(e, c, isFlashError) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Sends offerId in front of the body, and the result comes back as the same JokerResult type
     * that current returns.
     */
    override fun reject(
        offerId: Long,
        request: JokerBodyRequest,
        success: (JokerResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) {
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    JokerData::class,
                    JokerData::reject
                ).reject(offerId, request),
                errorHandler,
                { success(it) },
                { e, c, isFlashError -> error?.invoke(e, c, isFlashError) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * offerId and offerCode are both Long and go to JokerData.book in that order, so swapping the
     * arguments would still compile.
     */
    override fun book(
        offerId: Long,
        offerCode: Long,
        request: JokerBodyRequest,
        success: (JokerResult) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)?
    ) {
        // Same scheduling as the other calls; success gets the JokerResult unchanged.
        scheduler.execute(
            PeYaSingleDisposable(
                apiClient.create(
                    JokerData::class,
                    JokerData::book
                ).book(offerId, offerCode, request),
                errorHandler,
                { success(it) },
                { e, c, isFlashError -> error?.invoke(e, c, isFlashError) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
