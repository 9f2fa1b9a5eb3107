package com.taltedex.chatsdk.domain.model.messages

data class Thumbnail(
    val url: String
)
