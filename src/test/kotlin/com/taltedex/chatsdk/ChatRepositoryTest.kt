package com.taltedex.chatsdk

import chat.ChatServer
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.Environment
import com.taltedex.chatsdk.domain.model.TokenType
import com.taltedex.chatsdk.domain.model.UserInfo
import com.taltedex.chatsdk.domain.model.Config
import com.taltedex.chatsdk.domain.model.messages.AdminMessage
import com.taltedex.chatsdk.domain.model.messages.ConfigMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat SDK against the chat server stand-in (stubs/chat), pointed at through the "chat.url" setting; frames and
 * history pages that the stand-in never sends come from a server of the test's own.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {

    private val chat = ChatServer().start()
    private val ownServer = MockWebServer()
    private val ownSocket = CompletableFuture<WebSocket>()
    private lateinit var repository: ChatRepository

    @Before
    fun setUp() = on(chat.url)

    /** The chat repository is one per process: the next one is made anew. */
    private fun forgetRepository() =
        ChatRepository.Companion::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    /** The chat repository made anew on the server at [url]. */
    private fun on(url: String) {
        System.setProperty("chat.url", url)
        forgetRepository()
        repository = ChatRepository.from(
            UserInfo(USER_ID, TOKEN), "ar", Environment.STAGING, TokenType.GOOGLE, RuntimeEnvironment.getApplication()
        )
        // No activity is resumed under test, so the app-resumed half must not hold the socket closed.
        repository.autoBackgroundDetection = false
    }

    /** The repository on the test's own server, which opens the websocket and hands the test its side ([ownSocket]). */
    private fun onOwnServer() {
        ownServer.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                ownSocket.complete(webSocket)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }
        }))
        on(ownServer.url("/").toString())
    }

    private var connected = false

    @After
    fun disconnect() {
        if (connected) {
            val closed = repository.observeConnectionState().filter { it == ConnectionState.DISCONNECTED }
                .firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
            repository.disconnect().blockingAwait()
            closed.get()
        }
        chat.stop()
        ownServer.shutdown()
        System.clearProperty("chat.url")
        forgetRepository()
    }

    private fun connect() {
        connected = true
        val state = repository.observeConnectionState().filter { it == ConnectionState.CONNECTED }.firstOrError()
            .timeout(10, TimeUnit.SECONDS).toFuture()
        repository.connect().blockingAwait()
        state.get()
    }

    // The socket may report itself open a moment before it takes frames: the send is tried again shortly.
    private fun send(text: String, language: String? = null, languages: List<String>? = null) =
        repository.sendTextMessage("c1", text, language, languages)
            .retryWhen { errors -> errors.take(20).delay(100, TimeUnit.MILLISECONDS) }.blockingGet()

    @Test
    fun sentMessageReachesServerAndComesBackAsTheUsersOwn() {
        val incoming = LinkedBlockingQueue<Message>()
        val subscription = repository.observeIncomingMessages().subscribe { incoming.add(it) }
        connect()

        // Kept under the id the SDK gave it, from the user whose token opened the socket.
        val sent = send("hola", "es", listOf("en"))

        val back = incoming.poll(10, TimeUnit.SECONDS) as TextMessage
        assertEquals(listOf(sent.id, "c1", "hola", TOKEN), listOf(back.id, back.channelId, back.message, back.sender.id))
        subscription.dispose()
    }

    @Test
    fun framesThatAreNoKnownMessageAreSkippedAndReceiptsGoApart() {
        onOwnServer()
        val incoming = LinkedBlockingQueue<Message>()
        val receipts = repository.observeReadReceipts().timeout(10, TimeUnit.SECONDS).firstOrError().toFuture()
        val subscription = repository.observeIncomingMessages().subscribe { incoming.add(it) }
        connect()
        val socket = ownSocket.get(10, TimeUnit.SECONDS)
        socket.send("not json")
        socket.send("""{"event_type":"message","message_type":"video","channel_id":"c1"}""")
        socket.send("""{"event_type":"read","channel_id":"c1","message_id":"m9","sender_id":"rider-1"}""")
        socket.send(textFrame("m3", "after"))

        assertEquals("m3", incoming.poll(10, TimeUnit.SECONDS)!!.id)
        assertEquals("m9", receipts.get().messageId)
        assertTrue(incoming.isEmpty())
        subscription.dispose()

        // The element of an unknown message type is left out of a history page, the rest of the page stays.
        ownServer.enqueue(MockResponse().setBody(
            "[" + textFrame("m1", "one") + """,{"event_type":"message","message_type":"video"},""" + textFrame("m2", "two") + "]"))
        val history = repository.getMessages("c1", 2, 0, false).blockingGet()
        assertEquals(listOf("one", "two"), history.map { (it as TextMessage).message })
    }

    private fun textFrame(id: String, content: String) =
        """{"event_type":"message","message_type":"message","message_id":"$id","channel_id":"c1","content":"$content",""" +
            """"content_type":"text","sender_id":"rider-1","sender_nickname":"Rider","timestamp":1700000000000}"""

    @Test
    fun imageLocationJoinedAndConfigFramesArriveAsTheirMessages() {
        onOwnServer()
        val incoming = LinkedBlockingQueue<Message>()
        val subscription = repository.observeIncomingMessages().subscribe { incoming.add(it) }
        connect()
        val socket = ownSocket.get(10, TimeUnit.SECONDS)
        val sender = """"sender_id":"rider-1","sender_nickname":"Rider","timestamp":5"""
        socket.send("""{"event_type":"message","message_type":"image","message_id":"i1","channel_id":"c1",""" +
                """"content":{"url":"https://img/1.jpg","caption":"door"},$sender}""")
        socket.send("""{"event_type":"message","message_type":"location","message_id":"l1","channel_id":"c1",""" +
                """"content":{"latitude":-34.6,"longitude":-58.4},$sender}""")
        socket.send("""{"event_type":"left","message_id":"a1","channel_id":"c1","sender_nickname":"Rider","timestamp":6}""")
        socket.send("""{"event_type":"config","message_id":"k1","channel_id":"c1","timestamp":7,"configs":{"call":"on"}}""")

        val image = incoming.poll(10, TimeUnit.SECONDS) as FileMessage
        assertEquals("https://img/1.jpg" to "door", image.url to image.caption)
        val location = incoming.poll(10, TimeUnit.SECONDS) as LocationMessage
        assertEquals(-58.4, location.location.longitude, 0.0)
        assertEquals(AdminMessage.Type.LEFT, (incoming.poll(10, TimeUnit.SECONDS) as AdminMessage).type)
        assertEquals(listOf(Config("call", "on")), (incoming.poll(10, TimeUnit.SECONDS) as ConfigMessage).configs)
        subscription.dispose()
    }

    @Test
    fun historyAndUnreadCountComeOverHttp() {
        val kept = LinkedBlockingQueue<Message>()
        val subscription = repository.observeIncomingMessages().subscribe { kept.add(it) }
        connect()
        listOf("one", "two", "three").forEach { send(it) }
        repeat(3) { kept.poll(10, TimeUnit.SECONDS)!! }
        subscription.dispose()

        // The latest messages, oldest first.
        val history = repository.getMessages("c1", 2, 0, false).blockingGet()
        assertEquals(listOf("two", "three"), history.map { (it as TextMessage).message })

        // The user's own messages are none of them unread.
        val unread = repository.getChannelUnreadMessagesCount("c1").blockingGet()
        assertEquals(0, unread.count)
        assertFalse(unread.hasUnRepliedMessage)
        assertEquals(0, repository.getTotalUnreadMessagesCount().blockingGet())
    }

    @Test
    fun sendingWhileDisconnectedFails() {
        connect()
        disconnect()
        connected = false

        val error = repository.sendTextMessage("c1", "late", null, null).materialize().blockingGet().error
        assertTrue(error is IOException)
    }

    private companion object {
        const val USER_ID = "customer-7"
        const val TOKEN = "token-7"
    }
}
