package com.renretix.shopdetailweb.services

/**
 * A resolved location: its address, coordinates and the country code the web shop's URL carries.
 */
data class LocationCoordinates(
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val country: String?,
)
