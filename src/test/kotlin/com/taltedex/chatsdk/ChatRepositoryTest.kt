package com.taltedex.chatsdk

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
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chat SDK against a local chat server: websocket frames and HTTP calls on one MockWebServer,
 * pointed at through ChatRepository.serverBaseUrl.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {

    private lateinit var repository: ChatRepository

    @Before
    fun setUp() {
        // Frames another test's chat left on the shared server (such as read receipts) are not this test's.
        LocalChatServer.received.clear()
        ChatRepository.serverBaseUrl = LocalChatServer.server.url("/").toString()
        repository = ChatRepository.from(
            UserInfo(LocalChatServer.USER_ID, LocalChatServer.TOKEN), "ar", Environment.STAGING, TokenType.GOOGLE,
            RuntimeEnvironment.getApplication()
        )
        // No activity is resumed under test, so the app-resumed half must not hold the socket closed.
        repository.autoBackgroundDetection = false
    }

    private var connected = false

    @After
    fun disconnect() {
        if (!connected) return
        val closed = repository.observeConnectionState().filter { it == ConnectionState.DISCONNECTED }
            .firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        repository.disconnect().blockingAwait()
        closed.get()
    }

    private fun connect() {
        connected = true
        val state = repository.observeConnectionState().filter { it == ConnectionState.CONNECTED }.firstOrError()
            .timeout(10, TimeUnit.SECONDS).toFuture()
        repository.connect().blockingAwait()
        state.get()
    }

    @Test
    fun sentMessageReachesServerAndReplyArrivesAsMessage() {
        val incoming = LinkedBlockingQueue<Message>()
        val subscription = repository.observeIncomingMessages().subscribe { incoming.add(it) }
        connect()
        assertEquals(LocalChatServer.TOKEN, LocalChatServer.handshakes.poll(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))

        // The socket may report itself open a moment before it takes frames: the send is tried again shortly.
        val sent = repository.sendTextMessage("c1", "hola", "es", listOf("en"))
            .retryWhen { errors -> errors.take(20).delay(100, TimeUnit.MILLISECONDS) }.blockingGet()

        val frame = LocalChatServer.received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("hola", frame.getString("content"))
        assertEquals("c1", frame.getString("channel_id"))
        assertEquals("es", frame.getString("language"))
        assertEquals(sent.id, frame.getString("correlation_id"))
        val reply = incoming.poll(10, TimeUnit.SECONDS) as TextMessage
        assertEquals("re: hola", reply.message)
        assertEquals("Rider", reply.sender.nickname)
        assertEquals(mapOf("en" to "translated"), reply.translations)
        subscription.dispose()
    }

    @Test
    fun framesThatAreNoKnownMessageAreSkippedAndReceiptsGoApart() {
        val incoming = LinkedBlockingQueue<Message>()
        val receipts = repository.observeReadReceipts().timeout(10, TimeUnit.SECONDS).firstOrError().toFuture()
        val subscription = repository.observeIncomingMessages().subscribe { incoming.add(it) }
        connect()
        val socket = LocalChatServer.socket!!
        socket.send("not json")
        socket.send("""{"event_type":"message","message_type":"video","channel_id":"c1"}""")
        socket.send("""{"event_type":"read","channel_id":"c1","message_id":"m9","sender_id":"rider-1"}""")
        socket.send(LocalChatServer.textFrame("m3", "c1", "after"))

        assertEquals("m3", incoming.poll(10, TimeUnit.SECONDS)!!.id)
        assertEquals("m9", receipts.get().messageId)
        assertTrue(incoming.isEmpty())
        subscription.dispose()
    }

    @Test
    fun imageLocationJoinedAndConfigFramesArriveAsTheirMessages() {
        val incoming = LinkedBlockingQueue<Message>()
        val subscription = repository.observeIncomingMessages().subscribe { incoming.add(it) }
        connect()
        val socket = LocalChatServer.socket!!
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
        val unread = repository.getChannelUnreadMessagesCount("c1").blockingGet()
        assertEquals(3, unread.count)
        assertTrue(unread.hasUnRepliedMessage)

        // The element of an unknown message type is left out, the rest of the page stays.
        val history = repository.getMessages("c1", 2, 0, false).blockingGet()
        assertEquals(listOf("one", "two"), history.map { (it as TextMessage).message })

        val failure = repository.getTotalUnreadMessagesCount().materialize().blockingGet().error
        assertTrue(failure is retrofit2.HttpException)
    }

    @Test
    fun sendingWhileDisconnectedFails() {
        connect()
        disconnect()
        connected = false

        val error = repository.sendTextMessage("c1", "late", null, null).materialize().blockingGet().error
        assertTrue(error is IOException)
    }
}
