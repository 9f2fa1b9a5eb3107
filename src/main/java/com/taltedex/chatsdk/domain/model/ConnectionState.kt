package com.taltedex.chatsdk.domain.model

/**
 * State of the chat websocket, as reported by its connection events.
 */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED
}
