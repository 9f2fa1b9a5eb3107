/*
 * Passes backend-generated tracking records to the helper, which in BackendTrackingHelperImpl
 * decorates and sends each one in list order.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.businesslogic.tracking.BackendGeneratedTracking
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingHelper

class DecorateAndTrackEvents(private val trackingHelper: TrackingHelper) {

    operator fun invoke(tracking: List<BackendGeneratedTracking>) {
        trackingHelper.decorateAndSendAll(tracking)
    }
}
