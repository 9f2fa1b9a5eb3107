package com.renretix.qc_productx.domain.productDetail.usecase

import com.renretix.pharma_product_detail.services.dtos.Tracking
import com.renretix.tracking.Tracker

/** Sends the tracking events a cart action answered with to the app's tracker. */
class PerformCartClientTracking {
    operator fun invoke(events: List<Tracking>) {
        events.forEach { Tracker.createEvent(it.event, MODULE_NAME).addProperties(it.data).send(true) }
    }

    private companion object {
        const val MODULE_NAME = "qc_productx"
    }
}
