package com.renretix.location_flows.businesslogic.tracking.handlers

internal interface OutOfDeliveryZoneTracking {
    fun trackOutOfDeliveryZoneClose()
    fun trackOutOfDeliveryZoneLoaded()
}
