@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import android.os.Looper
import com.google.gson.GsonBuilder
import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModel
import com.renretix.chat.businesslogic.viewmodels.chat.DHChatViewModelImpl
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening the rider chat of an order (DHChatViewModel as ChatDI's view-model module builds it): the
 * order's status and chat info are asked, the order's chat customer connected and the chat handed
 * to the screen; a chat the service disables fails without connecting. The chat SDK's connection is
 * a recording ChatManager.
 */
@RunWith(RobolectricTestRunner::class)
class RiderChatOpeningTest {

    private val server = MockWebServer()
    private val connects: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var chatEnabled = true
    private var connectError: String? = null

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val chatManager = object : ChatManager {
        override fun hasConnection() = false
        override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) {
            connects += "$userId $token"
            callback(UserDomain(id = userId, errorConnectionMessage = connectError))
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

    private val koinApp = koinApplication {
        modules(
            module {
                single { retrofitGenerator }
                single { reportHandler }
                single<ServiceErrorManager> { ServiceErrorManagerImpl(reportHandler) }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                single { proxy<FwfExecutor> { null } }
                single { proxy<AppProperties> { null } }
                single { proxy<LocationDataRepository> { null } }
                single<ChatManager> { chatManager }
                // As chatModule binds it.
                factory<OrderApi> { get<RetrofitGenerator>().createRetrofit(OrderApi::class) }
                // As ChatDI's viewModelModule builds it.
                factory<DHChatViewModel> { DHChatViewModelImpl(get(), get(), get(), get(), get(), get()) }
            },
            appModule,
            repositoryModule,
            useCaseModule,
        )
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

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `an order's chat is connected as its chat customer and handed to the screen`() {
        serve()
        val viewModel = koinApp.koin.get<DHChatViewModel>()

        viewModel.getOrderStatus(42L, null, 1)
        await { viewModel.shopId.value != null }
        viewModel.getChatInfo(42L)
        await { viewModel.startChat.value != null }

        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        val chat = viewModel.startChat.value!!
        assertEquals(42L, chat.orderId)
        assertEquals("order_42", chat.channelInfo.channelId)
        assertEquals(listOf("On my way"), chat.quickMessagesList)
        assertEquals(7L, viewModel.shopId.value)
        assertEquals("restaurant", viewModel.businessType.value)
        assertEquals("tok-1", viewModel.channelToken.value)
    }

    @Test
    fun `a chat the service disables fails without connecting`() {
        chatEnabled = false
        serve()
        val viewModel = koinApp.koin.get<DHChatViewModel>()

        viewModel.getChatInfo(42L)
        await { viewModel.state.value != null }

        assertEquals(DHChatViewModel.State.CONNECTION_FAIL, viewModel.state.value)
        assertEquals(false, viewModel.startChatInit.value)
        assertTrue(connects.isEmpty())
        assertNull(viewModel.startChat.value)
    }

    @Test
    fun `a connection the chat refuses fails without handing the chat to the screen`() {
        connectError = "Chat connection failed"
        serve()
        val viewModel = koinApp.koin.get<DHChatViewModel>()

        viewModel.getOrderStatus(42L, null, 1)
        await { viewModel.shopId.value != null }
        viewModel.getChatInfo(42L)
        await { viewModel.state.value != null }

        assertEquals(listOf("cust-7 tok-1"), connects.toList())
        assertEquals(DHChatViewModel.State.CONNECTION_FAIL, viewModel.state.value)
        assertNull(viewModel.startChat.value)
    }
}
