// Stand-in for the chat server that the chat SDK (com.taltedex.chatsdk's ChatRepository) talks to, which can't be had
// here: one server on this machine (okhttp's MockWebServer) that takes the SDK's websocket (ws://host:port/{country})
// and answers its HTTP API (http://host:port/{country}/...). The app reaches it through the "chat.url" setting
// (ChatRepository.serverBaseUrl). It has no accounts: a user is known by the token the SDK sends as Authorization,
// which stands as the sender's id in what it keeps. The text messages a user sends are kept in their channel under the
// correlation id the SDK gave them, and sent to the sockets of the channel's members (the users who wrote or read in
// it) as the SDK reads a message, so the sender gets its own message back; a message read by another member comes back
// to its sender as a read receipt. The channel's history and the unread counts are answered from what is kept, and the
// devices registered for pushes are kept until they are unregistered. It writes no message of its own: no reply is made
// up.
package chat

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap

class ChatServer(private val port: Int = 0) {

    /** A channel's messages, oldest first, as the SDK reads them, and the users who wrote or read in it. */
    private class Channel {
        val messages = mutableListOf<JsonObject>()
        val members = mutableSetOf<String>()
    }

    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }
    private val gson = Gson()
    private val channels = HashMap<String, Channel>()
    /** The ids of the messages each user has read. */
    private val reads = HashMap<String, MutableSet<String>>()
    /** Each open socket and its user. */
    private val sockets = ConcurrentHashMap<WebSocket, String>()
    private val registered = ConcurrentHashMap<String, JsonObject>()

    /** The devices registered for pushes, by device id, as the SDK sent them. */
    val devices: Map<String, JsonObject> get() = registered

    val url: String get() = server.url("/").toString()

    fun start(): ChatServer = apply { server.start(port) }

    fun stop() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val user = request.getHeader("Authorization") ?: return MockResponse().setResponseCode(401)
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(socketOf(user))
        }
        val url = request.requestUrl!!
        // The first segment is the country.
        val path = url.pathSegments.drop(1)
        val id = path.getOrNull(1).orEmpty()
        val answer: Any? = synchronized(channels) {
            when {
                request.method == "GET" && path == listOf("unread_count") ->
                    unread(user, channels.values.filter { user in it.members })
                request.method == "GET" && path == listOf("channels", id, "unread_count") ->
                    unread(user, listOfNotNull(channels[id]))
                request.method == "GET" && path == listOf("channels", id, "messages") -> history(
                    channels[id]?.messages.orEmpty(),
                    url.queryParameter("limit")?.toIntOrNull() ?: Int.MAX_VALUE,
                    url.queryParameter("timestamp")?.toLongOrNull() ?: 0L,
                    url.queryParameter("inverted").toBoolean()
                )
                request.method == "POST" && path == listOf("devices") -> {
                    val device = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    registered[device.get("device_id").asString] = device
                    null
                }
                request.method == "DELETE" && path == listOf("devices", id) -> {
                    registered.remove(id)
                    null
                }
                else -> return MockResponse().setResponseCode(404)
            }
        }
        return MockResponse().setBody(answer?.let { gson.toJson(it) }.orEmpty())
    }

    /** The unread messages in [of] (those others wrote that [user] has not read); whether the last one is another's. */
    private fun unread(user: String, of: List<Channel>): Map<String, Any> {
        val read = reads[user].orEmpty()
        return mapOf(
            "count" to of.sumOf { channel ->
                channel.messages.count { it.get("sender_id").asString != user &&
                    it.get("message_id").asString !in read }
            },
            "has_unreplied_message" to of.any { channel ->
                channel.messages.lastOrNull()?.let { it.get("sender_id").asString != user } == true
            }
        )
    }

    /**
     * The [limit] latest messages sent before [timestamp] (any time when 0), oldest first, or newest first when
     * [inverted].
     */
    private fun history(messages: List<JsonObject>, limit: Int, timestamp: Long, inverted: Boolean): List<JsonObject> {
        val page = messages.filter { timestamp == 0L || it.get("timestamp").asLong < timestamp }.takeLast(limit)
        return if (inverted) page.reversed() else page
    }

    private fun socketOf(user: String) = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[webSocket] = user
        }

        override fun onMessage(webSocket: WebSocket, text: String) = receive(user, text)

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }

    /** A frame the SDK sent: a text message to keep and hand on, or the read of a message. */
    private fun receive(user: String, text: String) {
        val frame = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val channelId = frame.get("channel_id")?.asString ?: return
        val content = frame.get("content")?.asString ?: return
        synchronized(channels) {
            val channel = channels.getOrPut(channelId) { Channel() }
            channel.members += user
            when (frame.get("event_type")?.asString) {
                "message" -> {
                    val message = JsonObject().apply {
                        addProperty("event_type", "message")
                        addProperty("message_type", "message")
                        addProperty("content_type", "text")
                        addProperty("message_id", frame.get("correlation_id").asString)
                        addProperty("channel_id", channelId)
                        addProperty("content", content)
                        addProperty("sender_id", user)
                        addProperty("sender_nickname", "")
                        addProperty("timestamp", System.currentTimeMillis())
                    }
                    channel.messages += message
                    sendTo(channel.members, message)
                }
                // A read's content is the id of the message read.
                "read" -> {
                    reads.getOrPut(user) { mutableSetOf() } += content
                    val sender = channel.messages.find { it.get("message_id").asString == content }
                        ?.get("sender_id")?.asString
                    if (sender != null && sender != user) {
                        sendTo(setOf(sender), JsonObject().apply {
                            addProperty("event_type", "read")
                            addProperty("channel_id", channelId)
                            addProperty("message_id", content)
                            addProperty("sender_id", user)
                        })
                    }
                }
            }
        }
    }

    private fun sendTo(users: Set<String>, frame: JsonObject) {
        val text = gson.toJson(frame)
        sockets.filterValues { it in users }.keys.forEach { it.send(text) }
    }
}
