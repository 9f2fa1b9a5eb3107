package com.taltedex.chatsdk.network.websocket.okhttp

import com.taltedex.chatsdk.network.websocket.okhttp.proxy.ProxySocketListener
import com.taltedex.chatsdk.network.websocket.okhttp.proxy.ProxyWebSocket
import com.tinder.scarlet.Message
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.utils.FlowableStream
import io.reactivex.processors.PublishProcessor
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Scarlet [WebSocket] over OkHttp: [open] connects and streams the connection's events until it
 * closes or fails; messages are sent only while the connection is open.
 */
internal class OkHttpWebSocket(
    private val client: OkHttpClient,
    private val request: Request
) : WebSocket, ProxySocketListener {

    private val events = PublishProcessor.create<WebSocket.Event>().toSerialized()

    @Volatile
    private var socket: ProxyWebSocket? = null

    override fun open(): Stream<WebSocket.Event> {
        // The connection starts once the stream is subscribed, so no event is emitted unseen.
        return FlowableStream(
            events.onBackpressureBuffer()
                .doOnSubscribe { socket = ProxyWebSocket(client, request, this) }
        )
    }

    override fun send(message: Message): Boolean {
        val current = socket ?: return false
        return when (message) {
            is Message.Text -> current.send(message.value)
            is Message.Bytes -> current.send(message.value.toByteString())
        }
    }

    override fun close(shutdownReason: ShutdownReason): Boolean =
        socket?.close(shutdownReason.code, shutdownReason.reason) ?: false

    override fun cancel() {
        socket?.cancel()
    }

    override fun onOpen(socket: ProxyWebSocket) {
        events.onNext(WebSocket.Event.OnConnectionOpened(socket))
    }

    override fun onMessage(socket: ProxyWebSocket, text: String) {
        events.onNext(WebSocket.Event.OnMessageReceived(Message.Text(text)))
    }

    override fun onMessage(socket: ProxyWebSocket, bytes: ByteString) {
        events.onNext(WebSocket.Event.OnMessageReceived(Message.Bytes(bytes.toByteArray())))
    }

    override fun onClosing(socket: ProxyWebSocket, code: Int, reason: String) {
        events.onNext(WebSocket.Event.OnConnectionClosing(ShutdownReason(code, reason)))
    }

    override fun onClosed(socket: ProxyWebSocket, code: Int, reason: String) {
        this.socket = null
        events.onNext(WebSocket.Event.OnConnectionClosed(ShutdownReason(code, reason)))
        events.onComplete()
    }

    override fun onFailure(throwable: Throwable) {
        socket = null
        events.onNext(WebSocket.Event.OnConnectionFailed(throwable))
        events.onComplete()
    }

    /**
     * Each [create] is one connection attempt, as Scarlet asks for a new socket on every (re)connect.
     */
    class Factory(
        private val client: OkHttpClient,
        private val request: Request
    ) : WebSocket.Factory {
        override fun create(): WebSocket = OkHttpWebSocket(client, request)
    }
}
