/*
 * Finished-submission data: location method required; counts default to zero, GPS to false.
 */
package com.renretix.location_flows.tracking.domain.events

data class LocationSubmissionFinishedEvent(
    val locationMethod: LocationMethod,
    val pinChanges: Int = 0,
    val autocompleteQuantity: Int = 0,
    val gpsIsEnabled: Boolean = false,
)
