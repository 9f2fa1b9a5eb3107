/*
 * Turns a broker load response into screen state: it ends the performance trace, gives the broker
 * id to the configuration view model and fires the LOADED tracking event when the response has
 * tracking events.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger

private class BrokerLoadResponseHandler(private val activity: ComposeProductDetailActivity) :
    (BrokerLoadResponse) -> Unit {

    override fun invoke(response: BrokerLoadResponse) {
        with(activity) {
            stopPerformanceTrace()
            productConfigurationViewModel.setBrokerId(alchemistBroker.brokerId)
            response.trackingEvents?.let { events ->
                alchemistBroker.trackingManager.forName(events)
                    .track(EventTrigger.LOADED, null, emptyList())
            }
            // An empty item list counts as a failure, so the screen shows Error rather than an
            // empty Success.
            if (response.data.items.isNotEmpty()) {
                productConfigurationViewModel.setViewStatus(ViewStatus.Success(response))
            } else {
                productConfigurationViewModel.setViewStatus(ViewStatus.Error)
            }
        }
    }
}
