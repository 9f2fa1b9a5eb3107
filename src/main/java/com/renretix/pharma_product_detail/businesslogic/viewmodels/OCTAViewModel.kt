/*
 * Routes an add-to-cart request for a product detail component to one of two cart use cases and
 * reports the outcome to the view through LiveData. upsertItemIntoCart chooses the path, and each
 * path launches a coroutine on the injected dispatcher, calls its use case, then passes the result
 * to an extension handler. The handler posts OnUpsertSuccess with tracking, or logs and posts
 * Cleared. A throw inside either coroutine also ends in Cleared through onError. Because postValue
 * is used throughout, results can arrive from any dispatcher.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformTracking
import com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartBFFUseCase
import com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartClientUseCase
import com.renretix.pharma_product_detail.view.customviews.octa.OctaContent
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking
import factories.UpsertOctaDataFactory
import logging.LogEvent
import logging.Logger
import mappers.CartPayloadMapper
import mappers.CartRequestMapper
import network.ApiResult
import pharmacart.UpsertInCartResult
import requests.buildBffRequest

class OCTAViewModel(
    private val performTracking: PerformTracking,
    private val performCartClientTracking: PerformCartClientTracking,
    private val logger: Logger,
    private val upsertInCartBFFUseCase: UpsertInCartBFFUseCase,
    private val upsertInCartClientUseCase: UpsertInCartClientUseCase,
    private val upsertOctaDataFactory: UpsertOctaDataFactory,
    private val dispatcherType: DispatcherType
) : ComponentViewModel() {

    /**
     * Lateinit, so it must be assigned from outside before anything reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventHandler: EventHandler
    private val _viewInteraction = MutableLiveData<ViewInteraction>()

    /**
     * The getter returns the same MutableLiveData instance, so observers see every ViewInteraction
     * posted by the handlers and by resetInteraction.
     */
    internal val viewInteraction get() = _viewInteraction

    /**
     * A content carrying extras goes to the BFF path. A null content, or a content whose extras are
     * null, falls back to the client path built from the component.
     */
    fun upsertItemIntoCart(component: ComponentDTO?, content: OctaContent?, quantity: Int) {
        if (content?.extras != null) {
            upsertItemIntoCartBFF(content, quantity)
        } else {
            upsertItemIntoCartClient(component, quantity)
        }
    }

    private fun upsertItemIntoCartBFF(content: OctaContent, quantity: Int) {
        // The let keeps the request nullable even though the caller has already checked extras.
        // The Int quantity becomes a Float here, so 3 is sent as 3.0.
        val billingData = content.extras?.let { extras ->
            buildBffRequest(
                payload = CartPayloadMapper.toPayload(extras),
                itemId = content.productId,
                quantity = quantity.toFloat()
            )
        }
        // onError posts Cleared, so a throw from mapping or from the use case still takes the view
        // out of its pending state.
        CoroutineLauncher.launch(this, dispatcherType = dispatcherType, onError = {
            resetInteraction()
        }) {
            // If billingData were null, response would be null and handleBffResult would treat it
            // as a non-success and clear.
            val response = billingData?.let { request ->
                upsertInCartBFFUseCase(
                    request.cartId,
                    CartRequestMapper.map(request)
                )
            }
            response.handleBffResult(quantity)
        }
    }

    private fun upsertItemIntoCartClient(component: ComponentDTO?, quantity: Int) {
        // The request data is built on the calling thread before the coroutine starts.
        val upsertInCartData = upsertOctaDataFactory.create(component, quantity)
        CoroutineLauncher.launch(this, dispatcherType = dispatcherType, onError = { resetInteraction() }) {
            val result = upsertInCartClientUseCase.invoke(upsertInCartData)
            result.handleCartClientResult(quantity)
        }
    }

    /**
     * Only ProductConfigurationSuccess counts as success. A null receiver or a Failure ends in
     * Cleared, and only Failure is logged.
     */
    private fun ApiResult<UpsertInCartResult>?.handleBffResult(quantity: Int) {
        if (this is ApiResult.ProductConfigurationSuccess) {
            // Success is posted before tracking runs. A null trackingEntries skips tracking but
            // leaves the success in place.
            _viewInteraction.postValue(ViewInteraction.OnUpsertSuccess(quantity))
            this.data.trackingEntries?.let {
                performTracking(it)
            }
        } else if (this is ApiResult.Failure) {
            // For example, errorCode 500 and errorMessage "timeout" produce the log detail "500 -
            // timeout".
            val errorDetail = "${this.exception.errorCode} - ${this.exception.errorMessage}"
            logger.log(LogEvent.UpsertError, errorDetail)
            resetInteraction()
        } else {
            resetInteraction()
        }
    }

    /**
     * Success and Failure are the only branches handled; a call that did not reach the cart is a
     * failure.
     */
    private fun CartClientResponse?.handleCartClientResult(quantity: Int) {
        when (this) {
            is CartClientResponse.Success -> {
                _viewInteraction.postValue(ViewInteraction.OnUpsertSuccess(quantity))
                // A null trackingEvents skips tracking only.
                this.trackingEvents?.let {
                    performCartClientTracking(it)
                }
            }

            is CartClientResponse.Failure, null -> {
                logger.log(LogEvent.UpsertError, UPSERT_CART_CLIENT_ERROR)
                resetInteraction()
            }
        }
    }

    internal sealed class ViewInteraction {
        /**
         * Carries the quantity the caller asked for, not any value read from the cart response.
         */
        data class OnUpsertSuccess(val quantity: Int) : ViewInteraction()
        object Cleared : ViewInteraction()
    }

    /**
     * Public, so the view can clear the state itself. With postValue, several posts made before
     * the main thread runs deliver only the last value.
     */
    fun resetInteraction() {
        _viewInteraction.postValue(ViewInteraction.Cleared)
    }

    companion object {
        /**
         * A fixed detail string, because this path logs nothing from the response itself.
         */
        private const val UPSERT_CART_CLIENT_ERROR = "upsert cart client response error"
    }
}
