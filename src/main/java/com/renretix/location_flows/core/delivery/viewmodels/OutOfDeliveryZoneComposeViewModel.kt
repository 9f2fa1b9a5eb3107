/*
 * Holds the out-of-delivery-zone dialog's texts as a pair of ints, read once from the texts helper
 * at creation. It tracks one screen view per view model instance.
 */
package com.renretix.location_flows.core.delivery.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.location_flows.core.services.ViewTextsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import wq1.OutOfDeliveryZoneTrackingRepository

class OutOfDeliveryZoneComposeViewModel(
    private val outOfDeliveryZoneTrackingRepository: OutOfDeliveryZoneTrackingRepository,
    private val textsHelper: ViewTextsHelper
) : ViewModel() {

    private val mContentDialog = MutableStateFlow(textsHelper.dialogTexts())
    val contentDialog: StateFlow<Pair<Int, Int>> by lazy { mContentDialog }

    init {
        outOfDeliveryZoneTrackingRepository.trackScreenView()
    }
}
