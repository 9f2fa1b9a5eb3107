/*
 * Data holder for a started location submission, recording GPS state and an origin string.
 */
package com.renretix.location_flows.businesslogic.tracking

data class LocationSubmissionStartedEvent(
    val gpsIsEnabled: Boolean,
    val origin: String
)
