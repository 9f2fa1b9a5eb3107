package com.renretix.location_flows.businesslogic.tracking.handlers

interface OutOfDeliveryZoneTracking {
    fun trackOutOfDeliveryZoneClose()
    fun trackOutOfDeliveryZoneLoaded()
}
