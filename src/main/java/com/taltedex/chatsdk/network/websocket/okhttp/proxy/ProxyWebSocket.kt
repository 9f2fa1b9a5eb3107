package com.taltedex.chatsdk.network.websocket.okhttp.proxy

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * One OkHttp websocket connection whose events are handed to a [ProxySocketListener].
 */
internal class ProxyWebSocket(
    client: OkHttpClient,
    request: Request,
    private val listener: ProxySocketListener
) {

    private val socket: WebSocket = client.newWebSocket(request, object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) = listener.onOpen(this@ProxyWebSocket)

        override fun onMessage(webSocket: WebSocket, text: String) =
            listener.onMessage(this@ProxyWebSocket, text)

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) =
            listener.onMessage(this@ProxyWebSocket, bytes)

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) =
            listener.onClosing(this@ProxyWebSocket, code, reason)

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
            listener.onClosed(this@ProxyWebSocket, code, reason)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
            listener.onFailure(t)
    })

    fun send(text: String): Boolean = socket.send(text)

    fun send(bytes: ByteString): Boolean = socket.send(bytes)

    fun close(code: Int, reason: String): Boolean = socket.close(code, reason)

    fun cancel() = socket.cancel()
}
