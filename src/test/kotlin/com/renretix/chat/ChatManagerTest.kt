package com.renretix.chat

import android.app.Activity
import android.os.Looper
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
import com.taltedex.chatsdk.LocalChatServer
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.customerchat.CustomerChatModule
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import com.taltedex.customerchat.di.MyKoinContext
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.json.JSONObject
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

/**
 * The chat manager that ChatDI's chatModule binds (ChatManagerImpl, on the app's own application) run on the chat SDK
 * against a local chat server (LocalChatServer, through ChatRepository.serverBaseUrl): with the chat module a chat link
 * sets, it connects the order's customer, registers the device for chat pushes, counts the channel's unread messages
 * and disconnects again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ChatManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The chat module is one per process: a fresh one loads the chat's own modules again.
        MyKoinContext.koinApplication?.close()
        CustomerChatModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ChatRepository.serverBaseUrl = LocalChatServer.server.url("/").toString()
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 1L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        ChatUtils.module = null
        stopKoin()
    }

    /** The manager works on the app's dispatchers: the main looper runs while waiting. */
    private fun <T> CompletableFuture<T>.await(whileWaiting: () -> Unit = {}): T {
        val until = System.currentTimeMillis() + 10_000
        while (!isDone) {
            check(System.currentTimeMillis() < until) { "timed out; chat server reached ${LocalChatServer.server.requestCount} times" }
            whileWaiting()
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
        manager.connectUserDH(LocalChatServer.USER_ID, LocalChatServer.TOKEN) { connected.complete(it) }
        // The chat socket opens while an activity of the app is resumed (the chat SDK follows the resumes from the
        // connection's start on): the app comes back to the foreground until the chat server is reached.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertNull(connected.await { if (LocalChatServer.handshakes.isEmpty()) screen.pause().resume() }!!.errorConnectionMessage)
        assertTrue(manager.hasConnection())
        assertEquals(LocalChatServer.TOKEN, LocalChatServer.handshakes.poll(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))

        val registered = CompletableFuture<Boolean>()
        manager.registerPushTokenForCurrentUserDH("push-1") { registered.complete(it) }
        assertTrue(registered.await())
        assertEquals("push-1", JSONObject(LocalChatServer.devices.poll(5, TimeUnit.SECONDS)!!).getString("device_id"))

        val unread = CompletableFuture<Int>()
        manager.getUnreadChatMessages(UserInfo(LocalChatServer.USER_ID, LocalChatServer.TOKEN, null), "c1") { unread.complete(it) }
        assertEquals(3, unread.await())

        val disconnected = CompletableFuture<Boolean>()
        manager.disconnectUserDH { disconnected.complete(it) }
        assertTrue(disconnected.await())
        assertTrue(!manager.hasConnection())
    }
}
