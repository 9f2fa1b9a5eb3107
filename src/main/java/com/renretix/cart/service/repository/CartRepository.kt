/*
 * Turns each cart endpoint into an asynchronous call: each method gets the CartData client for
 * that endpoint from apiClient, calls it to obtain an RxJava Single, and hands it to execute
 * (updateCartInfo does the same inline). execute wraps the Single in PeYaSingleDisposable with the
 * error handler and the IO and thread schedulers inherited from RepositoryImpl, then runs it on
 * the inherited task scheduler. Methods return at once; the result or failure comes back later
 * through onSuccess or onError. The error handler classifies each failure, and onError receives
 * the throwable, a ConnectionError and a Boolean.
 */
package com.renretix.cart.service.repository

import com.renretix.cart.service.repository.models.AddItemToCartRequest
import com.renretix.cart.service.repository.models.CartToOrderRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.PickUpDistanceInfoRequest
import com.renretix.cart.service.repository.models.PickUpDistanceInfoResponse
import com.renretix.cart.service.repository.models.PreOrderTimeResponse
import com.renretix.cart.service.repository.models.RemoveItemFromCartRequest
import com.renretix.cart.service.repository.models.StartCartRequest
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.cart.service.repository.models.UpdateItemIntoCartRequest
import com.renretix.cart.service.repository.service.CartData
import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.CartPreorderTimeSingle
import com.renretix.models.results.CartToOrderResult
import io.reactivex.Single
import io.reactivex.Scheduler
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.implementations.RepositoryImpl
import com.renretix.servicecore.internal.rx.PeYaSingleDisposable
import com.renretix.servicecore.internal.scheduler.TaskScheduler

/**
 * The schedulers and error mapper are handed to RepositoryImpl, which exposes them back as
 * scheduler, errorHandler, ioScheduler and threadScheduler; only apiClient is kept here.
 */
class CartRepository(taskScheduler: TaskScheduler, private val apiClient: ApiClient, errorMapper: ErrorHandler, subscribeScheduler: Scheduler, observeScheduler: Scheduler) : RepositoryImpl(taskScheduler, errorMapper, subscribeScheduler, observeScheduler) {
    /**
     * Reads the cart [cartId] as the server holds it; runs like [updateCartInfo], failures reaching onError as the
     * error handler classifies them.
     */
    fun getCart(
        cartId: String,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::getCart).getCart(cartId), onSuccess, onError)

    /**
     * Writes the cart's details; cartId goes ahead of the request body, as in the other per-cart
     * calls.
     */
    fun updateCartInfo(
        request: UpdateCartRequest,
        cartId: String,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) {
        // Creating the Single only prepares the call; nothing is sent until the scheduler runs it.
        val single =
            apiClient.create(CartData::class, CartData::updateCartInfo)
                .updateCartInfo(cartId, request)
        // The Single runs through the task scheduler, subscribed on the repository's IO scheduler and observed on
        // its thread scheduler; failures reach onError as the error handler classifies them.
        scheduler.execute(
            PeYaSingleDisposable(
                single = single,
                errorHandler = errorHandler,
                success = onSuccess,
                error = onError,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    /**
     * Needs no cart id; the new cart's guid comes back in the result.
     */
    fun startCart(
        request: StartCartRequest,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::startCart).startCart(request), onSuccess, onError)

    /**
     * Adds a line to the cart cartId; the result is the whole cart after the change.
     */
    fun addItemToCart(
        request: AddItemToCartRequest,
        cartId: String,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::addItemToCart).addItemToCart(cartId, request), onSuccess, onError)

    /**
     * Changes a line of the cart cartId; the result is the whole updated cart.
     */
    fun updateCartItem(
        request: UpdateItemIntoCartRequest,
        cartId: String,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::updateCartItem).updateCartItem(cartId, request), onSuccess, onError)

    /**
     * Removes the lines named in request from the cart cartId.
     */
    fun removeItemFromCart(
        request: RemoveItemFromCartRequest,
        cartId: String,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(
        apiClient.create(CartData::class, CartData::removeItemFromCart).removeItemFromCart(cartId, request),
        onSuccess,
        onError
    )

    /** The older preorder times of the cart [cartId], one entry a slot. */
    fun getCartPreorderTimes(
        cartId: String,
        onSuccess: (List<CartPreorderTimeSingle>) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::getCartPreorderTimes).getCartPreorderTimes(cartId), onSuccess, onError)

    /** The newer preorder times of the cart [cartId]. */
    fun getCartPreOrderTimes(
        cartId: String,
        onSuccess: (PreOrderTimeResponse) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::getCartPreOrderTimes).getCartPreOrderTimes(cartId), onSuccess, onError)

    /**
     * Not tied to a cart id; the request alone says where from and to.
     */
    fun getPickUpDistanceInfo(
        request: PickUpDistanceInfoRequest,
        onSuccess: (PickUpDistanceInfoResponse) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(
        apiClient.create(CartData::class, CartData::getPickUpDistanceInfo).getPickUpDistanceInfo(request),
        onSuccess,
        onError
    )

    /**
     * Turns a cart into an order; the cart guid travels inside the request body.
     */
    fun convertCartToOrder(
        request: CartToOrderRequest,
        onSuccess: (CartToOrderResult) -> Unit,
        onError: (Throwable, ConnectionError, Boolean) -> Unit
    ) = execute(apiClient.create(CartData::class, CartData::convertCartToOrder).convertCartToOrder(request), onSuccess, onError)

    /** Runs [single] like [updateCartInfo] does: through the task scheduler, failures classified by the error handler. */
    private fun <T> execute(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable, ConnectionError, Boolean) -> Unit) {
        // Each call gets its own PeYaSingleDisposable, so separate requests run and fail
        // independently.
        scheduler.execute(
            PeYaSingleDisposable(
                single = single,
                errorHandler = errorHandler,
                success = onSuccess,
                error = onError,
                ioScheduler = ioScheduler,
                threadScheduler = threadScheduler
            )
        )
    }

    companion object {
        /**
         * Public, so code outside this class can read it.
         */
        const val CART_SERVICE_CUSTOM_TIMEOUT_VALUE = 60L
    }
}
