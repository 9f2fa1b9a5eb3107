package com.taltedex.chatsdk.network.websocket.model

/**
 * The "message_type" of an incoming message event; [unknown] stands for any type this client does
 * not know.
 */
enum class MessageType {
    message,
    image,
    location,
    unknown
}
