package com.renretix.location_flows.core.domain.entities

/**
 * Every field is nullable, so nothing here is required.
 */
data class SearchLocationToSave(
    val searchLocation: SearchLocation?,
    val complement: String?,
    val notes: String?
)
