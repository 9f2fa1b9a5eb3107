package com.renretix.cart.service.repository

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.cart.service.repository.service.CartData
import errors.ApiError
import io.reactivex.Scheduler
import com.renretix.servicecore.internal.core.ApiClient
import networking.BaseRepository
import networking.ErrorMapper
import rxtasks.SingleTask
import taskexecution.TaskExecutor
import com.renretix.servicecore.internal.scheduler.TaskScheduler

class CartRepository(taskScheduler: TaskScheduler, private val apiClient: ApiClient, errorMapper: ErrorMapper, subscribeScheduler: Scheduler, observeScheduler: Scheduler) : BaseRepository(taskScheduler, errorMapper, subscribeScheduler, observeScheduler) {
    fun updateCartInfo(
        request: UpdateCartRequest,
        cartId: String,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ApiError, Boolean) -> Unit
    ) {
        // The service is built from CartData for this call, and the request Single is created but
        // not subscribed here.
        val single =
            apiClient.createService(CartData::class, CartData::updateCartInfo)
                .updateCartInfo(cartId, request)
        // The Single runs through the task scheduler and is subscribed and observed on the
        // repository's schedulers. It is disposed on destroy when unsubscribeOnDestroy() says so.
        TaskExecutor.execute(
            taskScheduler = taskScheduler(),
            disposable = SingleTask(
                single = single,
                observeScheduler = observeScheduler(),
                onResult = onSuccess,
                onError = onError,
                subscribeScheduler = subscribeScheduler(),
                unsubscribeOnDestroy = unsubscribeOnDestroy()
            )
        )
    }

    companion object {
        /**
         * A timeout of 60, with the unit set by whatever code reads this constant.
         */
        const val CART_SERVICE_CUSTOM_TIMEOUT_VALUE = 60L
    }
}
