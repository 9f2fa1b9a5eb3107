package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

data class LocationContent(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
