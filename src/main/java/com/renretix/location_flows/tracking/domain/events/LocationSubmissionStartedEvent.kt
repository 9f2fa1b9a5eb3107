/*
 * Start-of-submission data holding GPS state and an origin string, both required.
 */
package com.renretix.location_flows.tracking.domain.events

data class LocationSubmissionStartedEvent(
    val gpsIsEnabled: Boolean,
    val origin: String,
)
