package com.taltedex.chatsdk

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

/** The local chat server: echoes each sent text back as an incoming message from "Rider". */
object LocalChatServer : Dispatcher() {
    const val USER_ID = "customer-7"
    const val TOKEN = "token-7"

    val received = LinkedBlockingQueue<JSONObject>()
    val handshakes = LinkedBlockingQueue<RecordedRequest>()
    val devices = LinkedBlockingQueue<String>()
    @Volatile var socket: WebSocket? = null
    val server = MockWebServer().apply { dispatcher = this@LocalChatServer; start() }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            handshakes.add(request)
            return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    socket = webSocket
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, reason)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONObject(text)
                    received.add(frame)
                    if (frame.getString("event_type") == "message") {
                        webSocket.send(textFrame("m-" + frame.getString("correlation_id"),
                            frame.getString("channel_id"), "re: " + frame.getString("content")))
                    }
                }
            })
        }
        if (request.path == "/ar/devices" && request.method == "POST") {
            devices.add(request.body.readUtf8())
            return MockResponse()
        }
        return when (request.path) {
            "/ar/channels/c1/unread_count" ->
                MockResponse().setBody("""{"count":3,"has_unreplied_message":true}""")
            "/ar/channels/c1/messages?limit=2&timestamp=0&inverted=false" -> MockResponse().setBody(
                "[" + textFrame("m1", "c1", "one") + """,{"event_type":"message","message_type":"video"},""" +
                        textFrame("m2", "c1", "two") + "]")
            "/ar/channels/c1/messages?limit=50&timestamp=0&inverted=false" ->
                MockResponse().setBody("[" + textFrame("m0", "c1", "earlier") + "]")
            else -> MockResponse().setResponseCode(500)
        }
    }

    fun textFrame(id: String, channelId: String, content: String) = JSONObject()
        .put("event_type", "message").put("message_type", "message").put("message_id", id)
        .put("channel_id", channelId).put("content", content).put("content_type", "text")
        .put("sender_id", "rider-1").put("sender_nickname", "Rider").put("timestamp", 1700000000000L)
        .put("translations", JSONObject().put("en", "translated"))
        .toString()
}
