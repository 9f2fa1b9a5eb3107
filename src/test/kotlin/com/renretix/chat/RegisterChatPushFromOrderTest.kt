@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import com.renretix.chat.di.modules.appModule
import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.di.modules.useCaseModule
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.retrofitGeneratorOn
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import java.lang.reflect.Proxy
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Registering the chat pushes of an order (what the order status asks through the chat controller):
 * the order's chat info is fetched, its customer connected, the device's push id registered and the
 * connection closed again, once an order, as ChatDI's app, repository and use-case modules build it.
 * The chat SDK's connection is a recording ChatManager.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterChatPushFromOrderTest {

    private val server = MockWebServer()
    private val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val reported: MutableList<String> = Collections.synchronizedList(mutableListOf())
    // A customer whose connection takes a moment, as over a network.
    private var slowCustomer: String? = null

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val chatManager = object : ChatManager {
        override fun hasConnection() = false
        override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) {
            if (userId == slowCustomer) Thread.sleep(300)
            calls += "connect $userId $token"
            callback(UserDomain(id = userId))
        }
        override fun getUnreadChatMessages(userInfo: UserInfo, channelUrl: String, callback: (Int) -> Unit) = callback(0)
        override fun registerPushTokenForCurrentUserDH(token: String, callback: (Boolean) -> Unit) {
            calls += "register $token"
            callback(true)
        }
        override fun disconnectUserDH(callback: (Boolean) -> Unit) {
            calls += "disconnect"
            callback(true)
        }
        override fun unregisterFromPushesDH(callback: (Boolean) -> Unit) = callback(true)
    }

    private val retrofitGenerator: RetrofitGenerator = retrofitGeneratorOn(server)

    private val reportHandler = proxy<ReportHandlerInterface> { name, args ->
        if (name == "logExceptionHandler" && args?.firstOrNull() is String) reported += args[0] as String
        null
    }

    private val koinApp = koinApplication {
        modules(
            module {
                single { retrofitGenerator }
                single { reportHandler }
                single<ServiceErrorManager> { ServiceErrorManagerImpl(reportHandler) }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                single { proxy<FwfExecutor> { _, _ -> null } }
                single { proxy<AppProperties> { name, _ -> if (name == "getDeviceIdLegacy") "device-1" else null } }
                single<ChatManager> { chatManager }
                // As chatModule binds it.
                factory<OrderApi> { get<RetrofitGenerator>().createRetrofit(OrderApi::class) }
            },
            appModule,
            repositoryModule,
            useCaseModule,
        )
    }

    private val registerPush: RegisterPushNotificationFromOrder get() = koinApp.koin.get()

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun chatInfo() = MockResponse().setBody(
        """{"enabled":true,"provider":{"channel":"order_42","token":"tok-1","customer_id":"cust-7"}}"""
    )

    @Test
    fun `an order's chat customer is connected, the device's push id registered and the connection closed`() {
        server.enqueue(chatInfo())

        registerPush.register(42L)
        await { calls.contains("disconnect") }

        assertEquals("/customer-rider-chat/orders/42/info", server.takeRequest().path)
        assertEquals(listOf("connect cust-7 tok-1", "register device-1", "disconnect"), calls.toList())
    }

    @Test
    fun `an order is registered once`() {
        server.enqueue(chatInfo())
        server.enqueue(chatInfo())
        val registerPush = registerPush

        registerPush.register(42L)
        await { calls.contains("disconnect") }
        registerPush.register(42L)
        Thread.sleep(300)

        assertEquals(1, server.requestCount)
        assertEquals(1, calls.count { it.startsWith("connect") })
    }

    @Test
    fun `two orders registered together are registered one after the other`() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"enabled":true,"provider":{"channel":"order","token":"tok","customer_id":"cust-${request.path!!.split('/')[3]}"}}"""
            )
        }
        slowCustomer = "cust-42"
        val registerPush = registerPush

        registerPush.register(42L)
        registerPush.register(43L)
        await { calls.count { it == "disconnect" } == 2 }

        assertEquals(
            listOf("connect cust-42 tok", "register device-1", "disconnect", "connect cust-43 tok", "register device-1", "disconnect"),
            calls.toList()
        )
    }

    @Test
    fun `a failed chat info connects nobody and is reported`() {
        server.enqueue(MockResponse().setResponseCode(500))

        registerPush.register(43L)
        await { reported.isNotEmpty() }

        assertEquals(listOf("CHAT_SERVICE"), reported.toList())
        assertTrue(calls.isEmpty())
    }
}
