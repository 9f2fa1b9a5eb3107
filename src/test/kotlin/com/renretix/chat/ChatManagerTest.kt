package com.renretix.chat

import android.app.Activity
import android.os.Looper
import chat.ChatServer
import com.renretix.activities.RenreTix
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.di.ChatDI
import com.renretix.chat.utils.ChatUtils
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.taltedex.customerchat.CustomerChatModule
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import com.taltedex.customerchat.di.MyKoinContext
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The chat manager that ChatDI's chatModule binds (ChatManagerImpl, on the app's own application) run on the chat SDK
 * against the chat server stand-in (stubs/chat, through the "chat.url" setting): with the chat module a chat link sets,
 * it connects the order's customer, registers the device for chat pushes, counts the channel's unread messages (one the
 * rider wrote) and disconnects again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ChatManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val chat = ChatServer().start()

    @Before
    fun setUp() {
        // The chat module is one per process: a fresh one loads the chat's own modules again.
        MyKoinContext.koinApplication?.close()
        CustomerChatModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        System.setProperty("chat.url", chat.url)
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 1L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        ChatUtils.module = null
        stopKoin()
        chat.stop()
        System.clearProperty("chat.url")
    }

    /** The manager works on the app's dispatchers: the main looper runs while waiting. */
    private fun <T> CompletableFuture<T>.await(): T {
        val until = System.currentTimeMillis() + 10_000
        while (!isDone) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return get()
    }

    @Test
    fun theChatManagerConnectsRegistersPushesCountsUnreadAndDisconnects() {
        val manager = PeyaKoinJavaComponent.get(ChatManager::class.java)
        // As a chat link sets it.
        ChatUtils.module = ChatDI.gccChatModule

        val connected = CompletableFuture<UserDomain?>()
        manager.connectUserDH(USER_ID, TOKEN) { connected.complete(it) }
        // The chat socket opens while an activity of the app is resumed.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertNull(connected.await()!!.errorConnectionMessage)
        assertTrue(manager.hasConnection())

        val registered = CompletableFuture<Boolean>()
        manager.registerPushTokenForCurrentUserDH("push-1") { registered.complete(it) }
        assertTrue(registered.await())
        assertEquals(USER_ID, chat.devices.getValue("push-1").get("user_id").asString)

        // The rider writes in the channel, from a chat client of its own; the message reaches the rider back once kept.
        val kept = CompletableFuture<String>()
        val rider = OkHttpClient().newWebSocket(
            Request.Builder().url(chat.url + "ar").header("Authorization", "rider-token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    kept.complete(text)
                }
            })
        rider.send("""{"content":"At the door","event_type":"message","content_type":"text","channel_id":"c1","correlation_id":"r-1"}""")
        kept.get(10, TimeUnit.SECONDS)
        rider.close(1000, null)

        val unread = CompletableFuture<Int>()
        manager.getUnreadChatMessages(UserInfo(USER_ID, TOKEN, null), "c1") { unread.complete(it) }
        assertEquals(1, unread.await())

        val disconnected = CompletableFuture<Boolean>()
        manager.disconnectUserDH { disconnected.complete(it) }
        assertTrue(disconnected.await())
        assertTrue(!manager.hasConnection())
    }

    private companion object {
        const val USER_ID = "customer-7"
        const val TOKEN = "token-7"
    }
}
