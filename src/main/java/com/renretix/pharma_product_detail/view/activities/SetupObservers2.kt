package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.MutableState
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import tracking.TrackingEventSender

/**
 * Sets up observer for broker load response events.
 * Stops the performance trace, loads the product configuration, sends the loaded tracking events
 * and updates the view status to Success. If no pages exist, sets status to Error.
 */
internal class SetupObservers2(
    private val activity: BottomSheetProductDetailActivity,
    private val viewStatus: MutableState<ViewStatus>
) : Function1<BrokerLoadResponse, Unit> {
    /**
     * Runs for every broker load response, so each one stops the trace and reloads configuration.
     */
    override fun invoke(response: BrokerLoadResponse) {
        with(activity) {
            stopPerformanceTrace()
            // Configuration is keyed by the broker id, not by the product id.
            productConfigurationViewModel.loadConfiguration(alchemistOneBroker.brokerId)
            // Responses without tracking events send nothing but still update the view status.
            response.trackingEvents?.let {
                TrackingEventSender(it).send(EventTrigger.LOADED, null, emptyMap())
            }
            // A response with zero pages counts as Error even though loading finished.
            if (response.page.pages.isNotEmpty()) {
                viewStatus.value = ViewStatus.Success(response)
            } else {
                viewStatus.value = ViewStatus.Error
            }
        }
    }
}
