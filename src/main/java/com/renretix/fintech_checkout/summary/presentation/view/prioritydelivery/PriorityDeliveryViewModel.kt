/*
 * Starts the priority-delivery update for a cart in the ViewModel's coroutine scope, so the
 * request is cancelled if the ViewModel is cleared. The network work is delegated to the injected
 * SetPriorityDelivery use case.
 */
package com.renretix.fintech_checkout.summary.presentation.view.prioritydelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.di.core.PeyaKoinComponent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PriorityDeliveryViewModel(
    private val setPriorityDelivery: SetPriorityDelivery
): ViewModel(), PeyaKoinComponent{

    fun priorityDelivery(guid: String, updatePriorityDeliveryRequest: UpdatePriorityDeliveryRequest) {
        // launch returns at once, so the caller does not wait for the update to finish.
        viewModelScope.launch {
            // This context is built but not applied to the coroutine
            Dispatchers.IO + CoroutineExceptionHandler { coroutineContext, throwable ->
            }
            setPriorityDelivery(guid, updatePriorityDeliveryRequest)
        }
    }
}
