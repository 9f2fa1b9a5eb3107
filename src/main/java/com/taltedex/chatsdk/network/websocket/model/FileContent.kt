package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileContent(
    @Json(name = "url") val url: String,
    @Json(name = "caption") val caption: String
)
