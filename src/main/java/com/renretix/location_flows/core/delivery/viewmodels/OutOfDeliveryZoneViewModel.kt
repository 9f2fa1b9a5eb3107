/*
 * Drives the out-of-delivery-zone screen: init records a tracking event, then publishes an integer
 * message value from the texts helper through LiveData.
 */
package com.renretix.location_flows.core.delivery.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_flows.core.services.ViewTextsHelper
import com.renretix.location_flows.core.tracking.OutOfDeliveryZoneTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OutOfDeliveryZoneViewModel @Inject constructor(
    private val outOfDeliveryZoneTracking: OutOfDeliveryZoneTracking,
    private val textsHelper: ViewTextsHelper
) : ViewModel() {

    private val _message = MutableLiveData<Int>()
    /**
     * Exposed read-only so only this view model writes it; it holds no value until init runs.
     */
    val message: LiveData<Int> by lazy { _message }

    fun init() {
        outOfDeliveryZoneTracking.trackOfDeliveryZoneShow()
        // Each call to init tracks again and posts the message again, so observers receive a fresh
        // value.
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            _message.postValue(textsHelper.outOfDeliveryMessageChangeUx)
        }
    }
}
