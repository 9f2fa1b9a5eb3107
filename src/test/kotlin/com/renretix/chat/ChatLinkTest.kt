@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import android.app.Activity
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.CountryCodeHolder
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.deeplinks.ChatDeeplinkHandler
import com.renretix.chat.di.ChatDI
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.chatModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.utils.ChatUtils
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.fake
import com.taltedex.customerchat.CustomerChatModule
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rider chat link (renretix://riderchat, handled by the handler that ChatDI's chat module
 * builds): a signed-in user's link opens the order's rider chat screen with the chat SDK themed and
 * the link's country set for the chat; without a signed-in user the link falls back.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLinkTest {

    private val session = Session()

    private val chatManager = object : ChatManager {
        override fun hasConnection() = false
        override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) = callback(null)
        override fun getUnreadChatMessages(userInfo: UserInfo, channelUrl: String, callback: (Int) -> Unit) = callback(0)
        override fun registerPushTokenForCurrentUserDH(token: String, callback: (Boolean) -> Unit) = callback(true)
        override fun disconnectUserDH(callback: (Boolean) -> Unit) = callback(true)
        override fun unregisterFromPushesDH(callback: (Boolean) -> Unit) = callback(true)
    }

    private val koinApp = koinApplication {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            chatModule,
            appModule,
            useCaseModule,
            module(override = true) {
                single { session }
                single { fake<AppProperties> { null } }
                single { fake<LocationDataRepository> { null } }
                single { fake<ReportHandlerInterface> { null } }
                single { fake<DeeplinkServiceRouter> { null } }
                single { fake<ChatRepository> { null } }
                single<ChatManager> { chatManager }
            },
        )
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        PeyaGlobalContext.start(koinApp)
        ChatDI.gccChatModule = CustomerChatModule.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        CountryCodeHolder.setCountry(null)
        ChatUtils.module = null
    }

    private fun open(link: String, fallback: () -> Unit = {}) =
        koinApp.koin.get<ChatDeeplinkHandler>().evaluateAndExecute(activity, fallback, link, false, false)

    @Test
    fun `a signed-in user's link opens the order's rider chat with the link's country`() {
        session.userHash = "hash-1"

        open("renretix://riderchat?orderId=42&countryCode=uy&chatOrigin=push")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DHChatActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val wrapperInfo = started.getParcelableExtra<WrapperInfo>(Constants.WRAPPER_INFO)!!
        assertEquals(42L, wrapperInfo.orderId)
        assertEquals("push", wrapperInfo.origin)
        assertEquals("uy", CountryCodeHolder.countryCode)
        assertEquals(R.style.CustomerChatPeya, ChatUtils.module!!.themeConfig.value.themeResId)
    }

    @Test
    fun `without a signed-in user the link falls back and opens no chat`() {
        var fellBack = false

        open("renretix://riderchat?orderId=42&countryCode=uy") { fellBack = true }

        assertTrue(fellBack)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(CountryCodeHolder.countryCode)
    }

    @Test
    fun `a link without an order opens no chat`() {
        session.userHash = "hash-1"
        var fellBack = false

        open("renretix://riderchat?countryCode=uy") { fellBack = true }

        assertTrue(fellBack)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(ChatUtils.module != null)
    }

    @Test
    fun `a link with an empty order opens no chat`() {
        session.userHash = "hash-1"
        var fellBack = false

        open("renretix://riderchat?orderId=&countryCode=uy") { fellBack = true }

        assertTrue(fellBack)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
