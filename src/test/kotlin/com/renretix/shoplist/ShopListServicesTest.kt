@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shoplist

import android.os.Looper
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.manager.ComponentTypeManager
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import com.renretix.models.utils.wrappers.Result
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.shoplist.businesslogic.usecases.GetCategoriesComponent
import com.renretix.shoplist.di.modules.getServiceCoreModule
import com.renretix.shoplist.di.modules.getShopListApiClient
import com.renretix.shoplist.di.modules.getShopListDataSource
import com.renretix.shoplist.di.modules.getShopListRepositoriesModule
import com.renretix.shoplist.di.modules.getShopListUseCasesModule
import com.renretix.shoplist.services.core.result.Result as ClientResult
import com.renretix.shoplist.services.datasource.shoplist.ShopListRemoteDataSource
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.view.component.empty.EmptyContent
import com.renretix.testing.apiClientOn
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shop list's server-driven content: the categories of a business type (the categories
 * screen's use case, through the categories repository, data source, API client and service the
 * shop list's Koin modules bind) and the list's pages (the remote data source over the shop list's
 * API client), both fetched from the WS_GW2 gateway with the user's point and country.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListServicesTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    private val apiClient = apiClientOn(server)

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) })

    private val koin: Koin = run {
        // As ShopListDI.init registers the list's component types before its modules start.
        ComponentTypeManager.addComponentTypes(ShopListTypes.values().toList())
        startKoin {
            modules(
                module {
                    single { apiClient }
                    single<ServiceErrorManager> { ServiceErrorManagerImpl(proxy(ReportHandlerInterface::class.java) { null }) }
                    single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                    single<LocationDataRepository> {
                        proxy(LocationDataRepository::class.java) {
                            when (it) {
                                "getCurrentCoordinates" -> Coordinates(-34.9, -56.16)
                                "getCountryId" -> 3L
                                else -> null
                            }
                        }
                    }
                },
                getServiceCoreModule(),
                getShopListApiClient(),
                getShopListDataSource(),
                getShopListRepositoriesModule(),
                getShopListUseCasesModule(),
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /** The service's answers reach the callbacks on the main looper: run it until the call ends. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CompletableFuture<T>()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { block() }.fold({ result.complete(it) }, { result.completeExceptionally(it) })
        }
        val end = System.currentTimeMillis() + 5_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get(0, TimeUnit.MILLISECONDS)
    }

    private val emptyChild = """{"id":"e1","componentType":"empty2",
        "content":{"button":"Retry","icon":"none","message":"No shops here","description":""}}"""

    @Test
    fun `the categories of a business type are fetched for the user's point and country`() {
        server.enqueue(MockResponse().setBody("""{"id":"root","componentType":"list2","children":[$emptyChild]}"""))

        val result = await { koin.get<GetCategoriesComponent>()("Groceries", "h1").first() }

        val request = server.takeRequest()
        assertEquals("/shoplist/categories/groceries", request.requestUrl!!.encodedPath)
        assertEquals("-34.9,-56.16", request.requestUrl!!.queryParameter("point"))
        assertEquals("3", request.requestUrl!!.queryParameter("country"))
        assertEquals("h1", request.requestUrl!!.queryParameter("hash"))
        val root = (result as Result.Success<Component>).value
        assertEquals("No shops here", (root.children!!.single().content as EmptyContent).title())
    }

    @Test
    fun `a refused categories request comes back as a failure`() {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = await { koin.get<GetCategoriesComponent>()("groceries").first() }

        assertTrue(result.toString(), result is Result.Failure)
    }

    @Test
    fun `a further page of the list is asked by its next-page token and yields the root's children`() {
        server.enqueue(MockResponse().setBody("""{"id":"root","componentType":"list2","children":[$emptyChild]}"""))

        val result = await {
            koin.get<ShopListRemoteDataSource>().fetchComponents("Restaurant", 3L, "-34.9,-56.16", "page-2")
        }

        val request = server.takeRequest()
        assertEquals("/shoplist/restaurant", request.requestUrl!!.encodedPath)
        assertEquals("page-2", request.requestUrl!!.queryParameter("nextPage"))
        assertEquals("true", request.requestUrl!!.queryParameter("includePaymentMethods"))
        assertEquals(null, request.requestUrl!!.queryParameter("categories"))
        assertEquals(listOf("e1"), (result as ClientResult.Success<List<Component>>).data.map { it.id })
    }
}
