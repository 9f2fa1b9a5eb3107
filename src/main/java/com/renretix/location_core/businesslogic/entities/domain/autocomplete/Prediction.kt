/*
 * Pairs an autocomplete suggestion's display text with its place identifier.
 */
package com.renretix.location_core.businesslogic.entities.domain.autocomplete

data class Prediction(
    val description: String,
    val placeId: String
)
