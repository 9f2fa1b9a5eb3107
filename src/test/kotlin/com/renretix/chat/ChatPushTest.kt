package com.renretix.chat

import com.renretix.chat.businesslogic.notifications.GlobalNotificationBuilder
import com.renretix.chat.di.ChatDI
import com.renretix.chat.di.modules.notificationModule
import com.renretix.commons.properties.AppProperties
import com.renretix.notifications.businesslogic.entities.NotificationMessage
import com.taltedex.customerchat.CustomerChatModule
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A chat push handed to the chat's notification builder (as ChatDI's notification module builds
 * it): a chat SDK message is claimed, with the order id taken from its channel; any other push is
 * left to the next builder.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest {

    private val koinApp = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            module {
                single {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, _, _ -> null } as AppProperties
                }
            },
            notificationModule,
        )
    }

    @Before
    fun setUp() {
        ChatDI.gccChatModule = CustomerChatModule.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        koinApp.close()
    }

    @Test
    fun `a chat message is claimed with its order, sender and text`() {
        val builder = koinApp.koin.get<GlobalNotificationBuilder>()
        val push = NotificationMessage(
            mapOf(
                "channel_id" to "chat_12345_rider",
                "sender_name" to "Luis",
                "message" to "On my way",
                "push_alert" to "Luis: On my way"
            )
        )

        assertTrue(builder.canResolve(push))
        val data = builder.customChatPushData
        assertEquals("12345", data.orderId)
        assertEquals("chat_12345_rider", data.channelUrl)
        assertEquals("Luis", data.sender?.senderName)
        assertEquals("On my way", data.message)
        assertEquals("Luis: On my way", data.pushAlert)
    }

    @Test
    fun `a push that is no chat message is left to the next builder`() {
        val builder = koinApp.koin.get<GlobalNotificationBuilder>()

        assertFalse(builder.canResolve(NotificationMessage(mapOf("title" to "Promo", "message" to "2x1"))))
        assertFalse(builder.canResolve(NotificationMessage(null)))
    }
}
