@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.di.ChatDI
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.chatModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.di.modules.viewModelModule
import com.renretix.commons.flows.NpoFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.notifications.utils.PushNotificationUtils
import com.renretix.testing.fake
import com.taltedex.customerchat.CustomerChatModule
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The rider card on the order status (RiderCardFragment, as the chat controller shows it) with
 * ChatDI's modules: with the chat flag on and the order's chat enabled it shows the rider's name and
 * the chat action and connects the order's chat customer; the QR action follows the order's QR
 * payment action. The chat SDK's connection is a recording ChatManager.
 */
class RiderCardScreenTest : RiderChatOnMockServer() {

    override val unread = 3

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /** The chat flag is on: every flag asked answers enabled. */
    private val fwfExecutor = proxy<FwfExecutor> { name, args ->
        @Suppress("UNCHECKED_CAST")
        if (name == "getFeature") (args?.last() as (FwfResult) -> Unit)(FwfResult(isEnabled = true))
        null
    }

    private val koinApp = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            chatModule,
            appModule,
            repositoryModule,
            useCaseModule,
            viewModelModule,
            module(override = true) {
                appObjects(fwfExecutor)
                single { fake<AppProperties> { null } }
                single { fake<LocationDataRepository> { null } }
                single { fake<UserDataRepository> { null } }
                single { fake<PushNotificationUtils> { false } }
                single { fake<NavigationCommandI> { null } }
                single { fake<NpoFlows> { null } }
            },
        )
    }

    @Before
    fun setUp() {
        // The fragment's own inject reads the app's Koin as the app's start leaves it.
        PeyaGlobalContext.start(koinApp)
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    @Test
    fun `an order's rider card shows the rider and the chat and connects the chat customer`() {
        serve("""[{"code":"QR_PAY","activated":false}]""")
        ChatDI.gccChatModule = CustomerChatModule.getInstance(RuntimeEnvironment.getApplication())
        koinApp.koin.get<ChatProvider>().orderId = 42L
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        koinApp.koin.get<ChatController>().showRiderCardFragment(activity.supportFragmentManager, android.R.id.content)
        await { connects.isNotEmpty() && activity.findViewById<TextView>(R.id.tvLocalName)?.text?.isNotEmpty() == true }

        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        assertEquals("Luis", activity.findViewById<TextView>(R.id.tvLocalName).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.contentChat).visibility)
        await { activity.findViewById<View>(R.id.qrImage).parent.let { (it as View).visibility == View.GONE } }
        assertEquals(View.GONE, (activity.findViewById<View>(R.id.qrImage).parent as View).visibility)
    }
}
