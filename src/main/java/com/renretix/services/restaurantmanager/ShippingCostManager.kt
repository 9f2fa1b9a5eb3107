/*
 * Reports shipping-cost lookups to location tracking. The request is always sent, together with
 * tracking data built from the result, or null when there is no result. The tracking manager is
 * injected lazily through Koin.
 */
package com.renretix.services.restaurantmanager

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.managers.LocationTrackingManager
import com.renretix.models.apidata.ShippingCostRequest
import com.renretix.models.results.ValidateCoordinatesResult
import com.renretix.models.tracking.createTrackingData
import org.koin.core.component.inject

internal class ShippingCostManager : PeyaKoinComponent {

    private val locationTrackingManager: LocationTrackingManager by inject()

    internal fun trackResult(request: ShippingCostRequest, result: ValidateCoordinatesResult?) {
        // A null result, as on a failed call, still produces a tracking event, just with null
        // tracking data.
        locationTrackingManager.trackShippingInfoCost(request, result?.createTrackingData())
    }
}
