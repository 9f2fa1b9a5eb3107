package com.renretix.detail.businesslogic.repository

import com.renretix.detail.businesslogic.service.BestSellersServiceInterface
import com.renretix.detail.entities.network.request.GetBestSellersRequest
import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersResult
import io.reactivex.Scheduler
import javax.inject.Named

/**
 * A shop's most ordered products (its best sellers), read from the network like
 * [ShopDetailRepository]'s calls.
 */
class BestSellersRepository(
    scheduler: TaskScheduler,
    private val apiClient: ApiClient,
    errorHandler: ErrorHandler,
    @Named("ioScheduler") ioScheduler: Scheduler,
    @Named("threadScheduler") threadScheduler: Scheduler
) : RepositoryImpl(scheduler, errorHandler, ioScheduler, threadScheduler) {

    fun getBestSellers(
        request: GetBestSellersRequest,
        onSuccess: (MenuBestSellersResult) -> Unit,
        onError: ((Throwable, ConnectionError, Boolean) -> Unit)? = null
    ) {
        val service = apiClient.create(
            BestSellersServiceInterface::class,
            BestSellersServiceInterface::getBestSellers
        )
        val call = service.getBestSellers(request.partnerId, request.max)
        scheduler.execute(
            PeYaSingleDisposable(
                call,
                errorHandler,
                { onSuccess(it) },
                { e, c, z -> onError?.invoke(e, c, z) },
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }
}
