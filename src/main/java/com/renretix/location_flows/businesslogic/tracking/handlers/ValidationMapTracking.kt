/*
 * Contract for reporting reverse geocoding failures by coordinate, and the door-number modal
 * loading and closing.
 */
package com.renretix.location_flows.businesslogic.tracking.handlers

interface ValidationMapTracking {
    fun trackReverseGeoCodingFailed(ltd: Double, lng: Double)
    fun trackEditDoorNumberModalLoaded()
    fun trackEditDoorNumberModalClosed(edited: Boolean, confirmed: Boolean)
}
