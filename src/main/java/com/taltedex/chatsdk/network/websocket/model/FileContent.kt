package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

data class FileContent(
    @Json(name = "url") val url: String,
    @Json(name = "caption") val caption: String
)
