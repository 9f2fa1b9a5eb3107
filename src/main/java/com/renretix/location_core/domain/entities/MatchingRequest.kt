package com.renretix.location_core.domain.entities

/**
 * A request for the user's addresses matched against a point: the id the address service is asked
 * with (the selected country's id, as MatchingRepositoryImpl sends it) and the point, if any.
 */
data class MatchingRequest(
    val userId: Long,
    val latitude: Double?,
    val longitude: Double?,
)
