package com.taltedex.chatsdk.network.websocket.model

/**
 * The "event_type" of a websocket frame; the names are the wire values.
 */
enum class EventType {
    message,
    joined,
    left,
    config,
    read
}
