package com.taltedex.perseus.data.remote.api.model

import com.google.gson.annotations.SerializedName

/** One tracked event as it is stored and sent. */
data class HitDetails(
    @SerializedName("hitMatchId") val hitMatchId: String,
    @SerializedName("eventName") val eventName: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("properties") val properties: Map<String, String> = emptyMap()
)
