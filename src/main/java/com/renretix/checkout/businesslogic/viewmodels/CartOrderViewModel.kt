/*
 * Exposes the cart event flow as read-only LiveData; asLiveData collects the flow only while
 * observers are active.
 */
package com.renretix.checkout.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.checkout.services.repositories.GetCartEventsFlow
import com.renretix.models.cart.event.CartEvent

class CartOrderViewModel(
    cartEventsFlow: GetCartEventsFlow
) : ViewModel() {

    private val _cartEvent: LiveData<CartEvent> = cartEventsFlow().asLiveData()

    val cartEvent: LiveData<CartEvent>
        get() = _cartEvent
}
