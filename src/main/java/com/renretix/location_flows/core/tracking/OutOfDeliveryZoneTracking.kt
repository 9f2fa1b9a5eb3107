package com.renretix.location_flows.core.tracking

/**
 * Tracking use case for actions related to out of delivery zone screen.
 */
interface OutOfDeliveryZoneTracking {

    /**
     * Tracks that out of delivery scene was shown.
     */
    fun trackOfDeliveryZoneShow()
}
