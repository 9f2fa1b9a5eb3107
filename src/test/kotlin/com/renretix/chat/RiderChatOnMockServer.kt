package com.renretix.chat

import android.os.Looper
import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.testing.fake
import com.renretix.testing.retrofitGeneratorOn
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.module.Module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rider chat's tests with ChatDI's modules: order 42's status and chat info answered by a local server ([serve]),
 * the chat SDK's connection a recording ChatManager (the customers it connects in [connects]), and the app's objects
 * the modules read ([appObjects]).
 */
@RunWith(RobolectricTestRunner::class)
abstract class RiderChatOnMockServer {

    protected val server = MockWebServer()
    protected val connects: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Whether the chat service enables the order's chat. */
    protected var chatEnabled = true

    /** What the chat answers a connection with: no error while null. */
    protected var connectError: String? = null

    /** The messages the chat counts unread. */
    protected open val unread = 0

    private val chatManager = object : ChatManager {
        override fun hasConnection() = false
        override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) {
            connects += "$userId $token"
            callback(UserDomain(id = userId, errorConnectionMessage = connectError))
        }
        override fun getUnreadChatMessages(userInfo: UserInfo, channelUrl: String, callback: (Int) -> Unit) = callback(unread)
        override fun registerPushTokenForCurrentUserDH(token: String, callback: (Boolean) -> Unit) = callback(true)
        override fun disconnectUserDH(callback: (Boolean) -> Unit) = callback(true)
        override fun unregisterFromPushesDH(callback: (Boolean) -> Unit) = callback(true)
    }

    private val retrofitGenerator = retrofitGeneratorOn(server)

    private val reportHandler = fake<ReportHandlerInterface> { null }

    /** The services on the local server with their error handling, the flags ([fwfExecutor]) and the recording ChatManager. */
    protected fun Module.appObjects(fwfExecutor: FwfExecutor = fake { null }) {
        single { retrofitGenerator }
        single { reportHandler }
        single<ServiceErrorManager> { ServiceErrorManagerImpl(reportHandler) }
        single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
        single { fwfExecutor }
        single<ChatManager> { chatManager }
    }

    /** Order 42's status (with the order's [actions], as order status lists them) and its chat info. */
    protected fun serve(actions: String? = null) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/order-status/orders/42" -> MockResponse().setBody(
                    """{"business":"restaurant","vendor":{"id":7,"name":"Pizza Uno"},"user":{"id":99,"firstName":"Ana"}""" +
                        (actions?.let { ""","actions":$it""" } ?: "") + "}"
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
    fun shutDownTheServer() = server.shutdown()

    protected fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
