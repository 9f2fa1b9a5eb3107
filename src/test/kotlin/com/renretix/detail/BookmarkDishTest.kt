@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.detail

import com.renretix.detail.businesslogic.usecases.AddBookmarkItemUseCase
import com.renretix.detail.businesslogic.usecases.DeleteBookmarkItemUseCase
import com.renretix.detail.di.BookmarkRepositoryDefinition
import com.renretix.detail.di.BookmarkServiceDefinition
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.testing.apiClientOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Marking a dish of a shop's menu as a favourite (the bookmark of the restaurant detail): the use
 * cases the detail view model calls go through BookmarkRepositoryImpl and ApiBookmarkServiceImpl,
 * bound as the detail repository module binds them, to the favourites endpoint of the api gateway.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkDishTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val reported = mutableListOf<Throwable>()

    private val apiClient = apiClientOn(server)

    private val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, m, args ->
        if (m.name == "logThrowableHandler") reported += args[0] as Throwable
        null
    } as ReportHandlerInterface

    private val koin = startKoin {
        modules(
            module {
                single { apiClient }
                single<ServiceErrorManager> { ServiceErrorManagerImpl(reportHandler) }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                // As the detail module's repositoryModule and UseCasesModule declare them.
                factory(definition = BookmarkRepositoryDefinition)
                factory(definition = BookmarkServiceDefinition)
                factory { AddBookmarkItemUseCase(get()) }
                factory { DeleteBookmarkItemUseCase(get()) }
            }
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun `marking a dish posts it to the user's favourites as an item`() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))

        koin.get<AddBookmarkItemUseCase>()("1234")

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/users/favourites", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"entityType\":\"item\"") && body.contains("\"entityId\":\"1234\""))
    }

    @Test
    fun `unmarking a dish deletes the favourite by its id and names it an item`() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))

        koin.get<DeleteBookmarkItemUseCase>()("1234")

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/users/favourites/1234?entityType=item", request.path)
    }

    @Test
    fun `a refused bookmark reaches no caller and is not reported as a crash`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"INTERNAL"}"""))
        server.enqueue(MockResponse().setResponseCode(404))

        // Neither call throws: the service hands the HTTP error to the error manager and goes on.
        koin.get<AddBookmarkItemUseCase>()("77")
        koin.get<DeleteBookmarkItemUseCase>()("77")

        assertEquals(2, server.requestCount)
        assertTrue(reported.toString(), reported.isEmpty())
    }

    @Test
    fun `a bookmark sent while the connection drops is given up quietly`() = runBlocking {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        koin.get<AddBookmarkItemUseCase>()("5")

        assertEquals(1, server.requestCount)
        assertTrue(reported.toString(), reported.isEmpty())
    }
}
