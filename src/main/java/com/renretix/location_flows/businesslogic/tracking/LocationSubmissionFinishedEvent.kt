package com.renretix.location_flows.businesslogic.tracking

/**
 * Counts default to zero, so a submission with no pin moves or autocomplete uses needs no
 * arguments.
 */
internal data class LocationSubmissionFinishedEvent(
    val locationMethod: LocationMethod,
    val pinChanges: Int = 0,
    val autocompleteQuantity: Int = 0
)
