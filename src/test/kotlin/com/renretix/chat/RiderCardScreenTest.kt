@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import com.google.gson.GsonBuilder
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.di.ChatDI
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.chatModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.di.modules.viewModelModule
import com.renretix.notifications.utils.PushNotificationUtils
import com.taltedex.customerchat.CustomerChatModule
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.commons.properties.AppProperties
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.flows.NpoFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.Collections
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.renretix.di.context.PeyaGlobalContext
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rider card on the order status (RiderCardFragment, as the chat controller shows it) with
 * ChatDI's modules: with the chat flag on and the order's chat enabled it shows the rider's name and
 * the chat action and connects the order's chat customer; the QR action follows the order's QR
 * payment action. The chat SDK's connection is a recording ChatManager.
 */
@RunWith(RobolectricTestRunner::class)
class RiderCardScreenTest {

    private val server = MockWebServer()
    private val connects: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val chatManager = object : ChatManager {
        override fun hasConnection() = false
        override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) {
            connects += "$userId $token"
            callback(UserDomain(id = userId))
        }
        override fun getUnreadChatMessages(userInfo: UserInfo, channelUrl: String, callback: (Int) -> Unit) = callback(3)
        override fun registerPushTokenForCurrentUserDH(token: String, callback: (Boolean) -> Unit) = callback(true)
        override fun disconnectUserDH(callback: (Boolean) -> Unit) = callback(true)
        override fun unregisterFromPushesDH(callback: (Boolean) -> Unit) = callback(true)
    }

    private val retrofitGenerator: RetrofitGenerator = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        RetrofitGenerator(
            GsonBuilder(), OkHttpClient.Builder(), RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(proxy<UrlBuilder> { _, _ -> server.url("/").toString() })
        )
    }

    private val reportHandler = proxy<ReportHandlerInterface> { _, _ -> null }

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
                single { retrofitGenerator }
                single { reportHandler }
                single<ServiceErrorManager> { ServiceErrorManagerImpl(reportHandler) }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                single { fwfExecutor }
                single { proxy<AppProperties> { _, _ -> null } }
                single { proxy<LocationDataRepository> { _, _ -> null } }
                single { proxy<UserDataRepository> { _, _ -> null } }
                single { proxy<PushNotificationUtils> { _, _ -> false } }
                single { proxy<NavigationCommandI> { _, _ -> null } }
                single { proxy<NpoFlows> { _, _ -> null } }
                single<ChatManager> { chatManager }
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
        server.shutdown()
    }

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/order-status/orders/42" -> MockResponse().setBody(
                    """{"business":"restaurant","vendor":{"id":7,"name":"Pizza Uno"},"user":{"id":99,"firstName":"Ana"},
                       "actions":[{"code":"QR_PAY","activated":false}]}"""
                )
                "/customer-rider-chat/orders/42/info" -> MockResponse().setBody(
                    """{"enabled":true,"rider":{"name":"Luis"},
                       "provider":{"channel":"order_42","token":"tok-1","customer_id":"cust-7"},
                       "quick_messages":[{"text":"On my way"}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `an order's rider card shows the rider and the chat and connects the chat customer`() {
        serve()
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
