package com.renretix.delivery_expectations.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.delivery_expectations.businesslogic.managers.FreeDeliveryFeeFlagManager
import com.renretix.delivery_expectations.businesslogic.tracking.DecorateAndTrackEvents
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingEvent
import com.renretix.delivery_expectations.businesslogic.usecases.GetFreeDeliveryFeeStatus
import com.renretix.delivery_expectations.extensions.toDomainModel
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeStatus
import com.renretix.delivery_expectations.view.uimodels.FreeDeliveryFeeUIModel
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Free delivery fee progress of the vendor's groceries cart: asks for the status whenever the vendor is set and
 * whenever the cart changes.
 */
@OptIn(FlowPreview::class)
internal class FreeDeliveryFeeViewModel(
    private val useCase: GetFreeDeliveryFeeStatus,
    private val groceriesCartRepository: GroceriesCartRepository,
    private val cartEventNotifier: CartEventNotifier,
    private val decoratorHelper: DecorateAndTrackEvents,
    private val flagManager: FreeDeliveryFeeFlagManager
) : ViewModel() {

    private val _viewInteraction = MutableLiveData<ViewInteraction>()
    val viewInteraction: LiveData<ViewInteraction> get() = _viewInteraction

    /**
     * Stays empty until setVendor is called; cart events before then ask for nothing.
     */
    private var vendorId: String = ""
    private var screenName: String = ""

    init {
        // Vuelve a consultar el estado cada vez que cambia el carrito
        viewModelScope.launch {
            // Bursts of cart events within 200 ms trigger a single fetch.
            cartEventNotifier.getCartEvents()
                .debounce(200)
                .collectLatest { if (vendorId.isNotEmpty()) fetchStatus() }
        }
    }

    fun setVendor(vendorId: String, screenName: String) {
        this.vendorId = vendorId
        this.screenName = screenName
        viewModelScope.launch { fetchStatus() }
    }

    private suspend fun fetchStatus() {
        // When the flag is off the view hides and reports it was not shown, so its host falls back to the
        // legacy free delivery progress; neither the cart nor the status is queried.
        if (!flagManager.isFlagEnabled()) {
            _viewInteraction.postValue(ViewInteraction.HideView(isFlagEnabled = false))
            return
        }

        val cartGuid = groceriesCartRepository.getCartGuid()
        if (vendorId.isEmpty() || cartGuid.isNullOrEmpty()) {
            _viewInteraction.postValue(ViewInteraction.HideView())
            return
        }

        when (val status = useCase(cartGuid, vendorId, screenName)) {
            is FreeDeliveryFeeStatus.Success -> {
                _viewInteraction.postValue(ViewInteraction.UpdateView(status.data))
                // Tracking runs only after a Success, once per backend event.
                status.data.trackBackendEvents()
            }
            else -> _viewInteraction.postValue(ViewInteraction.HideView())
        }
    }

    private fun FreeDeliveryFeeUIModel.trackBackendEvents() {
        tracking.forEach { decoratorHelper(TrackingEvent.Generic(it.toDomainModel())) }
    }
}
