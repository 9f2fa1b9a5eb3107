@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import android.content.Intent
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.di.ChatDI
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.chatModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.di.modules.viewModelModule
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.notifications.utils.PushNotificationUtils
import com.renretix.testing.fake
import com.taltedex.customerchat.CustomerChatModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rider chat screen (DHChatActivity, as the chat link and the chat controller open it) with
 * ChatDI's modules: it fetches the order and its chat info, starts the chat SDK in the user's
 * country, connects the order's chat customer and opens the chat SDK's screen on the order's
 * channel; a chat the service disables closes the screen without opening the chat. The chat SDK's
 * connection is a recording ChatManager.
 */
class RiderChatScreenTest : RiderChatOnMockServer() {

    private val koinApp = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            chatModule,
            appModule,
            repositoryModule,
            useCaseModule,
            viewModelModule,
            module(override = true) {
                appObjects()
                single {
                    fake<AppProperties> {
                        when (it) {
                            "isDemoFlavor" -> true
                            "getSolidityFlavor" -> "google"
                            else -> null
                        }
                    }
                }
                single { fake<LocationDataRepository> { if (it == "getCountryCode") "uy" else null } }
                single { fake<PushNotificationUtils> { true } }
            },
        )
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch() = run {
        ChatDI.gccChatModule = CustomerChatModule.getInstance(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), DHChatActivity::class.java)
            .putExtra(Constants.WRAPPER_INFO, WrapperInfo(42L, null, null, null, false, "orderStatus"))
        Robolectric.buildActivity(DHChatActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the order's rider chat opens in the chat SDK's screen on the order's channel`() {
        serve()
        val activity = launch()

        var started: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { started = it } != null }

        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        assertEquals("com.taltedex.chatui.view.root.CustomerChatActivity", started?.component?.className)
    }

    @Test
    fun `a chat the service disables closes the screen without opening the chat`() {
        chatEnabled = false
        serve()
        val activity = launch()

        await { activity.isFinishing }

        assertEquals(true, activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(emptyList<String>(), connects.toList())
    }
}
