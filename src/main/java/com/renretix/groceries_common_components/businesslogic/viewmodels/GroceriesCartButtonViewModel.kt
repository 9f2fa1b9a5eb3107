/*
 * Holds view-side cart button state. On creation it starts a coroutine in viewModelScope that
 * collects the cart event bus flow, debounces it and writes each surviving event into a LiveData.
 * Because viewModelScope runs on the main dispatcher, setting value there is allowed, and
 * collection stops when the ViewModel is cleared.
 */
package com.renretix.groceries_common_components.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.groceries_common_components.businesslogic.usecases.GetCartButtonState
import com.renretix.groceries_common_components.businesslogic.usecases.GetCartEventBus
import com.renretix.groceries_common_components.businesslogic.usecases.GetLastCart
import com.renretix.groceries_common_components.businesslogic.usecases.TrackCartData
import tracking.TrackingItem
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import cartevents.CartEvent

class GroceriesCartButtonViewModel(
    private val getCartEventBus: GetCartEventBus,
    private val getCartButtonState: GetCartButtonState,
    private val trackData: TrackCartData,
    private val getLastCart: GetLastCart,
) : ViewModel() {
    private var trackingData: Map<String, List<TrackingItem>> = mutableMapOf()
    private val _viewInteraction = MutableLiveData<Any?>()
    /**
     * Gets only the last event of a burst: three events 40 ms apart produce one value, 100 ms
     * after the third.
     */
    private val _cartEventBusMediator: MutableLiveData<CartEvent> = MutableLiveData<CartEvent>()

    init {
        // Forwards debounced cart bus events to the mediator LiveData.
        viewModelScope.launch {
            getCartEventBus.invoke()
                .debounce(DEBOUNCE_CART_EVENT_TIME)
                .collect { _cartEventBusMediator.value = it }
        }
    }

    companion object {
        /**
         * Milliseconds of quiet the flow needs before it emits its latest cart event.
         */
        private const val DEBOUNCE_CART_EVENT_TIME = 100L
        private const val CLICK = "CLICK"
    }
}
