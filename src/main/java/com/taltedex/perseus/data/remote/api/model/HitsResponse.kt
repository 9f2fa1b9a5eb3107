package com.taltedex.perseus.data.remote.api.model

import com.google.gson.annotations.SerializedName

data class HitsResponse(
    @SerializedName("status") val status: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("message") val message: String
)
