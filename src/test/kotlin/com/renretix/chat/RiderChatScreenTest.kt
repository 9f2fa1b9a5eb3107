@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import android.content.Intent
import android.os.Looper
import com.google.gson.GsonBuilder
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.di.ChatDI
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.chatModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.di.modules.viewModelModule
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.notifications.utils.PushNotificationUtils
import com.taltedex.customerchat.CustomerChatModule
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutor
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The rider chat screen (DHChatActivity, as the chat link and the chat controller open it) with
 * ChatDI's modules: it fetches the order and its chat info, starts the chat SDK in the user's
 * country, connects the order's chat customer and opens the chat SDK's screen on the order's
 * channel; a chat the service disables closes the screen without opening the chat. The chat SDK's
 * connection is a recording ChatManager.
 */
@RunWith(RobolectricTestRunner::class)
class RiderChatScreenTest {

    private val server = MockWebServer()
    private val connects: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var chatEnabled = true

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val chatManager = object : ChatManager {
        override fun hasConnection() = false
        override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) {
            connects += "$userId $token"
            callback(UserDomain(id = userId))
        }
        override fun getUnreadChatMessages(userInfo: UserInfo, channelUrl: String, callback: (Int) -> Unit) = callback(0)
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
            UrlProvider_Factory.newInstance(proxy<UrlBuilder> { server.url("/").toString() })
        )
    }

    private val reportHandler = proxy<ReportHandlerInterface> { null }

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
                single { proxy<FwfExecutor> { null } }
                single {
                    proxy<AppProperties> {
                        when (it) {
                            "isDemoFlavor" -> true
                            "getSolidityFlavor" -> "google"
                            else -> null
                        }
                    }
                }
                single { proxy<LocationDataRepository> { if (it == "getCountryCode") "uy" else null } }
                single { proxy<PushNotificationUtils> { true } }
                single<ChatManager> { chatManager }
            },
        )
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/order-status/orders/42" -> MockResponse().setBody(
                    """{"business":"restaurant","vendor":{"id":7,"name":"Pizza Uno"},"user":{"id":99,"firstName":"Ana"}}"""
                )
                "/customer-rider-chat/orders/42/info" -> MockResponse().setBody(
                    """{"enabled":$chatEnabled,"rider":{"name":"Luis"},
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
