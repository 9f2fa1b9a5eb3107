package com.renretix.food_discovery.businesslogic.entities

/**
 * The body of the full filters' preview-results call: where the user is, what is searched and the
 * options selected so far.
 */
data class PreviewRequest(
    val latitude: Double,
    val longitude: Double,
    val zoneId: String,
    val businessTypes: List<String>,
    val origin: String,
    val selections: List<Selection>,
    val query: String?,
)
