package com.renretix.servicecore.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.banner.LauncherBannerResponse
import com.renretix.models.models.newsfeed.NewsFeedResponse
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.services.BannersData
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

/**
 * Each request method follows one pattern: it asks apiClient for a BannersData call and wraps that
 * call, the inherited errorHandler and the two named schedulers in a PeYaSingleDisposable, which
 * the inherited TaskScheduler then executes. Only apiClient is kept as a field of this class; the
 * other constructor arguments go to RepositoryImpl.
 */
@Deprecated("You should move this class to your module.")
class BannersRepository @Inject constructor(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    /**
     * filterId and slotId go unchanged to BannersData.getBanners, and success receives the whole
     * LauncherBannerResponse.
     */
    fun getBanners(
        filterId: Long,
        slotId: Int,
        success: (LauncherBannerResponse) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
            // The optional error callback is wrapped in a lambda that is never null, so when error
            // is null the safe call turns a failure into a no-op. executeAnyway is passed on as
            // given, even when it is null.
            scheduler.execute(
                PeYaSingleDisposable(
                    apiClient.create(BannersData::class, BannersData::getBanners).getBanners(
                        filterId,
                        slotId
                    ),
                    errorHandler,
                    { launcherBannerResponse -> success.invoke(launcherBannerResponse) },
                    { e, c, s -> error?.invoke(e, c, s) },
                    executeAnyway,
                    ioScheduler = ioScheduler, threadScheduler = threadScheduler
                ))
    }

    /**
     * Follows the getBanners pattern with only filterId as a parameter and hands the whole
     * NewsFeedResponse to success.
     */
    fun getNewsFeedBanners(
        filterId: Long,
        success: (NewsFeedResponse) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
            scheduler.execute(
                PeYaSingleDisposable(
                    apiClient.create(BannersData::class, BannersData::getNewsFeedBanners).getNewsFeedBanners(
                        filterId
                    ),
                    errorHandler,
                    { newsFeedResponse -> success.invoke(newsFeedResponse) },
                    { e, c, s -> error?.invoke(e, c, s) },
                    executeAnyway,
                    ioScheduler = ioScheduler, threadScheduler = threadScheduler
                )
            )
    }

    /**
     * Only the hasBanners flag of the response reaches success, so callers get a Boolean instead
     * of the response object.
     */
    fun getNewsFeedState(
        filterId: Long,
        success: (Boolean) -> Unit,
        error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null,
        executeAnyway: (() -> Unit)? = null
    ) {
            // Here ioScheduler and threadScheduler refer to members inherited from RepositoryImpl,
            // because constructor parameters not declared with val are not visible inside method
            // bodies.
            scheduler.execute(
                PeYaSingleDisposable(
                    apiClient.create(BannersData::class, BannersData::getNewsFeedState).getNewsFeedState(
                        filterId
                    ),
                    errorHandler,
                    { newsFeedStateResponse ->
                        success.invoke(
                            newsFeedStateResponse.hasBanners
                        )
                    },
                    { e, c, s -> error?.invoke(e, c, s) },
                    executeAnyway,
                    ioScheduler = ioScheduler,
                    threadScheduler = threadScheduler
                )
            )
    }
}
