package com.taltedex.chatsdk.network.websocket.model

/**
 * The "content_type" of a websocket frame; the names are the wire values.
 */
enum class ContentType {
    text,
    image,
    location
}
