package com.renretix.pharma_product_detail.businesslogic.usecases

import com.renretix.pharma_product_detail.services.dtos.Tracking
import com.renretix.tracking.Tracker

/** Sends the tracking events a product page's service answered with to the app's tracker. */
class PerformTracking {
    operator fun invoke(events: List<Tracking>?) {
        events?.forEach { Tracker.createEvent(it.event, MODULE_NAME).addProperties(it.data).send(true) }
    }

    private companion object {
        const val MODULE_NAME = "pharma_product_detail"
    }
}
