@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.chat

import com.renretix.chat.di.modules.repositoryModule
import com.renretix.chat.services.apiclient.OrderApi
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.fake
import com.renretix.testing.retrofitGeneratorOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The customer chat's info for an order (the provider's customer id and token that the push
 * registration connects with), asked through ChatDI's repository module against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatInfoRepositoryTest {

    private val server = MockWebServer()

    private val retrofitGenerator = retrofitGeneratorOn(server)

    private val koinApp = koinApplication {
        modules(
            module {
                single { retrofitGenerator }
                single<ServiceErrorManager> { ServiceErrorManagerImpl(fake<ReportHandlerInterface> { null }) }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                single { fake<FwfExecutor> { null } }
                // As chatModule binds it.
                factory<OrderApi> { get<RetrofitGenerator>().createRetrofit(OrderApi::class) }
            },
            repositoryModule,
        )
    }

    private val repository: ChatRepository get() = koinApp.koin.get()

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    @Test
    fun `the chat info of an order gives the provider's customer and token`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"enabled":true,"provider":{"channel":"order_42","token":"tok-1","customer_id":"cust-7","name":"dh"},
                   "quick_messages":[{"text":"On my way"}]}"""
            )
        )
        var info: ChatInfoResponse? = null
        var error: ServiceError? = null

        repository.getChatInfo(42L, onError = { error = this }, onSuccess = { info = this })

        assertEquals("/customer-rider-chat/orders/42/info", server.takeRequest().path)
        assertNull(error)
        assertEquals("cust-7", info!!.provider!!.customerId)
        assertEquals("tok-1", info!!.provider!!.token)
        assertEquals(true, info!!.enabled)
    }

    @Test
    fun `a refused chat info reaches onError with the HTTP status and no info`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"NOT_FOUND"}"""))
        var info: ChatInfoResponse? = null
        var error: ServiceError? = null

        repository.getChatInfo(7L, onError = { error = this }, onSuccess = { info = this })

        assertNull(info)
        assertEquals(404, error!!.remoteCode)
        assertEquals("""{"code":"NOT_FOUND"}""", error!!.errorResponse)
    }
}
