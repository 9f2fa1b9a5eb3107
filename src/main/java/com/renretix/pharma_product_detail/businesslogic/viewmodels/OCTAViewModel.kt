package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.h0_2
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformCartClientTracking
import com.renretix.pharma_product_detail.businesslogic.usecases.PerformTracking
import com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartBFFUseCase
import com.renretix.pharma_product_detail.businesslogic.usecases.UpsertInCartClientUseCase
import com.renretix.pharma_product_detail.view.customviews.octa.OctaItemView
import factories.UpsertOctaDataFactory
import logging.AppLoggerImpl
import logging.LogTag
import mappers.CartPayloadMapper
import mappers.CartRequestMapper
import models.DeleteInCartResponse
import models.UpsertInCartResult
import network.ApiResult
import requests.buildBffRequest

/**
 * Sends cart upserts either to the BFF use case or to the client use case, and publishes the
 * outcome as a ViewInteraction that the item view observes.
 */
class OCTAViewModel(
    private val performTracking: PerformTracking,
    private val performCartClientTracking: PerformCartClientTracking,
    private val logger: AppLoggerImpl,
    private val upsertInCartBFFUseCase: UpsertInCartBFFUseCase,
    private val upsertInCartClientUseCase: UpsertInCartClientUseCase,
    private val upsertOctaDataFactory: UpsertOctaDataFactory,
    private val dispatcherType: DispatcherType
) : BaseComponentViewModel<ComponentDTO>() {

    lateinit var eventHandler: EventHandler
    private val _viewInteraction = h0_2<ViewInteraction>()

    val viewInteraction get() = _viewInteraction

    /**
     * A view carrying extras goes to the BFF path. A null view, or a view whose extras are null,
     * falls back to the client path built from the component.
     */
    fun upsertItemIntoCart(component: ComponentDTO?, view: OctaItemView?, quantity: Int) {
        if (view?.extras != null) {
            upsertItemIntoCartBFF(view, quantity)
        } else {
            upsertItemIntoCartClient(component, quantity)
        }
    }

    private fun upsertItemIntoCartBFF(view: OctaItemView, quantity: Int) {
        val billingData = view.extras?.let { extras ->
            buildBffRequest(
                payload = CartPayloadMapper.toPayload(extras),
                itemId = view.itemId,
                quantity = quantity.toFloat()
            )
        }
        // A thrown failure also resets the interaction, so the view never waits on a success that
        // will not come.
        CoroutineLauncher.launch(this, dispatcherType = dispatcherType, onError = {
            resetInteraction()
        }) {
            // When billingData is null the response is null too, and handleBffResult treats that
            // like any other non-success result by clearing the interaction.
            val response = billingData?.let { request ->
                upsertInCartBFFUseCase.processGroceriesCart(
                    request.cartId,
                    CartRequestMapper.map(request)
                )
            }
            response.handleBffResult(quantity)
        }
    }

    private fun upsertItemIntoCartClient(component: ComponentDTO?, quantity: Int) {
        val upsertInCartData = upsertOctaDataFactory.create(component, quantity)
        CoroutineLauncher.launch(this, dispatcherType = dispatcherType, onError = { resetInteraction() }) {
            val result = upsertInCartClientUseCase.invoke(upsertInCartData)
            result.handleCartClientResult(quantity)
        }
    }

    /**
     * Only ProductConfigurationSuccess counts as success. A null receiver, a Failure or any other
     * ApiResult ends in Cleared, and only Failure is logged.
     */
    private fun ApiResult<UpsertInCartResult>?.handleBffResult(quantity: Int) {
        if (this is ApiResult.ProductConfigurationSuccess) {
            // Success is published before tracking runs, so tracking entries are only sent after
            // the view has been told.
            _viewInteraction.m(ViewInteraction.OnUpsertSuccess(quantity))
            this.value.trackingEntries?.let {
                performTracking.track(it)
            }
        } else if (this is ApiResult.Failure) {
            val errorDetail = "${this.error.code} - ${this.error.message}"
            logger.log(LogTag.UpsertCart, errorDetail)
            resetInteraction()
        } else {
            resetInteraction()
        }
    }

    /**
     * The client path reuses DeleteInCartResponse as its result type. Success and Error are the
     * only branches handled.
     */
    private fun DeleteInCartResponse.handleCartClientResult(quantity: Int) {
        when (this) {
            is DeleteInCartResponse.Success -> {
                _viewInteraction.m(ViewInteraction.OnUpsertSuccess(quantity))
                this.trackingEntries?.let {
                    performCartClientTracking.track(it)
                }
            }

            is DeleteInCartResponse.Error -> {
                logger.log(LogTag.UpsertCart, UPSERT_CART_CLIENT_ERROR)
                resetInteraction()
            }
        }
    }

    internal sealed class ViewInteraction {
        data class OnUpsertSuccess(val quantity: Int) : ViewInteraction()
        object Cleared : ViewInteraction()
    }

    /**
     * Public so the view can also return the interaction to Cleared once it has consumed a result.
     */
    fun resetInteraction() {
        _viewInteraction.m(ViewInteraction.Cleared)
    }

    companion object {
        private const val UPSERT_CART_CLIENT_ERROR = "upsert cart client response error"
    }
}
