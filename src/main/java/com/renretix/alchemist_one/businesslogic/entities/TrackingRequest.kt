package com.renretix.alchemist_one.businesslogic.entities

import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent

/**
 * Tracking events a screen hands its broker to send.
 */
data class TrackingRequest(val events: List<BETrackingComponentEvent>)
