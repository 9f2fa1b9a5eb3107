/*
 * Receives a ProxyWebSocket's lifecycle events: opening, text and binary messages, closing and
 * closed codes with reasons, and failures, which carry no socket.
 */
package com.taltedex.chatsdk.network.websocket.okhttp.proxy

import okio.ByteString

internal interface ProxySocketListener {

    fun onOpen(socket: ProxyWebSocket)

    fun onMessage(socket: ProxyWebSocket, text: String)

    fun onMessage(socket: ProxyWebSocket, bytes: ByteString)

    fun onClosing(socket: ProxyWebSocket, code: Int, reason: String)

    fun onClosed(socket: ProxyWebSocket, code: Int, reason: String)

    fun onFailure(throwable: Throwable)
}
