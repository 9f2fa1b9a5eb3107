package com.renretix.delivery_expectations.businesslogic.viewmodels

import addisplay.AdDisplayState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.delivery_expectations.businesslogic.fwf.FreeDeliveryFeeFlagManager
import com.renretix.delivery_expectations.businesslogic.fwf.FreeDeliveryFeeFlagManagerImp
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeStatusResult
import com.renretix.groceries_cart_client.services.repositories.CartsRepository
import com.renretix.groceries_cart_client.services.repositories.CartsRepositoryImp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import tracking.BackendEventData
import tracking.ProductCardContent
import tracking.TrackBackendGeneratedEvent
import usecases.CartEventBus
import usecases.GetFreeDeliveryFeeStatus

public class FreeDeliveryFeeViewModel(
    private val dispatcherType: DispatcherType,
    private val getFreeDeliveryFeeStatus: GetFreeDeliveryFeeStatus,
    cartsRepository: CartsRepositoryImp,
    private val getCartEventBus: CartEventBus,
    private val trackBackendGeneratedEvent: TrackBackendGeneratedEvent,
    freeDeliveryFeeFlagManager: FreeDeliveryFeeFlagManagerImp,
) : ViewModel() {

    /**
     * Stored as the interface types, so the rest of the class sees only that contract.
     */
    private val cartsRepository: CartsRepository = cartsRepository
    private val freeDeliveryFeeFlagManager: FreeDeliveryFeeFlagManager = freeDeliveryFeeFlagManager

    private val _viewInteraction = MutableLiveData<ViewInteraction>()
    public val viewInteraction: MutableLiveData<ViewInteraction> get() = _viewInteraction

    /**
     * Stays empty until setVendor is called. Cart events before then take the branch that only
     * makes the view visible.
     */
    private var vendorId: String = ""
    private var screenName: String = ""

    init {
        // Vuelve a consultar el estado cada vez que cambia el carrito
        launchCoroutine(
            dispatcherType = dispatcherType
        ) {
            // Bursts of cart events within 200 ms trigger a single fetch. fetchStatus starts its
            // own coroutine and returns at once, so collectLatest does not cancel a fetch that is
            // still running.
            getCartEventBus.events()
                .debounce(200)
                .collectLatest { fetchStatus() }
        }
    }

    public fun setVendor(vendorId: String, screenName: String) {
        this.vendorId = vendorId
        this.screenName = screenName
        fetchStatus()
    }

    public fun fetchStatus() {
        launchCoroutine(
            dispatcherType = dispatcherType
        ) {
            // When the flag is off, the view is hidden and neither the cart nor the status is
            // queried.
            if (!freeDeliveryFeeFlagManager.isFlagEnabled()) {
                _viewInteraction.setValue(ViewInteraction.SetVisibility(false))
                return@launchCoroutine
            }

            // Obtener cartID desde repositorio de carrito
            val cartId =
                cartsRepository.getCartIdForVendor(vendorId.toLongOrNull() ?: 0L)
            // A vendorId that is not numeric is looked up as 0. The status is only requested when
            // a vendor is set and a cart id is found.
            if (vendorId.isNotEmpty() && !cartId.isNullOrEmpty()) {
                when (val result = getFreeDeliveryFeeStatus.execute(cartId, vendorId, screenName)) {
                    is FreeDeliveryFeeStatusResult.Success -> {
                        _viewInteraction.setValue(ViewInteraction.ShowAdDisplay(result.value()))
                        // Tracking runs only after a Success, once per item.
                        result.value().trackBackendEvents()
                    }

                    else -> {
                        // A result other than Success still leaves the view visible, but no ad
                        // state is pushed.
                        _viewInteraction.setValue(ViewInteraction.SetVisibility(true))
                    }
                }
            } else {
                _viewInteraction.setValue(ViewInteraction.SetVisibility(true))
            }
        }
    }

    /**
     * Sends one backend event per item, carrying that item's name and params.
     */
    private fun AdDisplayState.trackBackendEvents() {
        this.items().forEach {
            trackBackendGeneratedEvent.track(
                ProductCardContent.Tracked(
                    BackendEventData(
                        event = it.name(),
                        data = it.params()
                    )
                )
            )
        }
    }
}
