/*
 * Latitude and longitude pair sent as DeviceRequest's geo object.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoRequest(
    val latitude: Double,
    val longitude: Double,
)
