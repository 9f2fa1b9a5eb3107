package com.renretix.groceries_basket.businesslogic.usecases

import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.models.TrackingEvents

/** Sends a page's load events, as the basket's answer or its tracking source gives them. */
class TrackBackendGeneratedEventUseCase(private val trackingApi: TrackingApi) {
    fun track(products: List<TrackingEvent>) {
        trackingApi.track(TrackingEvents(LOAD, products))
    }

    private companion object {
        const val LOAD = "LOAD"
    }
}
