/*
 * Data holder for a finished location submission, with pin-change and autocomplete counts
 * defaulting to zero.
 */
package com.renretix.location_flows.businesslogic.tracking

import com.renretix.location_flows.tracking.domain.events.LocationMethod

data class LocationSubmissionFinishedEvent(
    val locationMethod: LocationMethod,
    val pinChanges: Int = 0,
    val autocompleteQuantity: Int = 0
)
