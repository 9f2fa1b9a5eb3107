/*
 * Groups user, channel, country and location fields; coordinates are held as strings.
 */
package com.renretix.models.models.joker

data class JokerOffersRequest(
    val email: String,
    val registeredDate: String,
    val channel: String,
    val countryId: Long,
    val latitude: String,
    val longitude: String
)
