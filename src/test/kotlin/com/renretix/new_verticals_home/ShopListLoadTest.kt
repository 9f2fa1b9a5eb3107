@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.new_verticals_home

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingSource
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.LocalAction
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.ui.component.root.RootContent
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.commons.properties.UserProperties
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListViewModel
import com.renretix.new_verticals_home.di.dataSourceModule
import com.renretix.new_verticals_home.di.serviceCoreModule
import com.renretix.new_verticals_home.di.shopListDataSource
import com.renretix.new_verticals_home.di.shopListHandlers
import com.renretix.new_verticals_home.di.shopListUseCasesModule
import com.renretix.new_verticals_home.services.core.Result
import com.renretix.new_verticals_home.services.datasource.ShopListPagingSource
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import com.renretix.new_verticals_home.services.datasource.implementation.ShopListLocalDataSourceImpl
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.services.dtos.PagerRequest
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.services.apiclient.ShopListApiClient
import com.renretix.new_verticals_home.services.apiclient.implementation.ShopListApiClientImpl
import com.renretix.new_verticals_home.view.activities.NewVerticalsShopListActivity
import com.renretix.new_verticals_home.view.navigation.ReloadOptions
import com.renretix.new_verticals_home.view.navigation.ShopListArguments
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.testing.apiClientOn
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Loading the new verticals' shop list: the screen's ShopListViewModel, built in the screen's Koin
 * scope as NewVerticalsHome's modules build it, asks the age validation service and then the shop
 * list service of the api gateway for the vertical, with the filters and the category it was given.
 * The list's pages (ShopListPagingSource, as the shop list repository's pager builds it): each page names the next
 * one by its token, and a refresh starts again from the first page.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListLoadTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val reported = LinkedBlockingQueue<Throwable>()
    private var ageService: () -> AgeValidatorUserState? = { AgeValidatorUserState(isAdult = true) }

    private val apiClient = apiClientOn(server)

    private val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, m, args ->
        if (m.name == "logExceptionHandler") reported += args[1] as Throwable
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as ReportHandlerInterface

    // The user stands in Montevideo, country 3.
    private val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, m, _ ->
        when (m.name) {
            "getCurrentCoordinates" -> Coordinates(-34.9, -56.1)
            "getCountryId" -> 3L
            "getCurrentLatitude" -> -34.9
            "getCurrentLongitude" -> -56.1
            else -> when (m.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                Int::class.javaPrimitiveType -> 0
                Double::class.javaPrimitiveType -> 0.0
                else -> null
            }
        }
    } as LocationDataRepository

    private val userProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProperties::class.java)) { _, _, _ -> null } as UserProperties

    // The user holds no groceries cart.
    private val carts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartsRepository::class.java)) { _, _, _ -> null } as GroceriesCartsRepository

    private val ageRouter = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? = responseType.cast(ageService())
    }

    private val koin = startKoin {
        modules(
            module {
                single { apiClient }
                single<ServiceErrorManager> { ServiceErrorManagerImpl(reportHandler) }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), get()) }
                single { reportHandler }
                single { location }
                single { userProperties }
                single<DeeplinkServiceRouter> { ageRouter }
                // As shopListApiClient builds it, with the carts the app's Hilt entry point gives.
                factory<ShopListApiClient>(named("shop_list_api_client")) {
                    ShopListApiClientImpl(
                        mockServiceClient = get(named("mock_service_client")),
                        shopListServiceClient = get(named("service_client_named")),
                        groceriesCartsRepositoryComponent = carts,
                        environmentType = get(named("environment_type")),
                    )
                }
            },
            serviceCoreModule, shopListHandlers, shopListDataSource, shopListUseCasesModule, dataSourceModule,
        )
    }.koin

    private val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun viewModel(): ShopListViewModel =
        koin.createScope("shop-list", named<NewVerticalsShopListActivity>())
            .get { parametersOf(EventBusImpl(owner)) }

    private fun arguments() = ShopListArguments(
        Intent()
            .putExtra("extra_business_type", "GROCERIES")
            .putExtra("extra_filter_params", "brand:7")
            .putExtra("extra_category", "5")
    )

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun `the shop list is asked for the vertical with the age answer, the filters and the category`() {
        repeat(4) { server.enqueue(MockResponse().setBody("{}")) }

        viewModel().loadShoplist(arguments(), ReloadOptions(isFiltersChanged = true, isCategoryChanged = true, isFirstPage = true))

        val request = server.takeRequest(10, TimeUnit.SECONDS)
        val url = checkNotNull(request?.requestUrl) { "no shop list request" }
        assertEquals("/shoplist/groceries", url.encodedPath)
        assertEquals("-34.9,-56.1", url.queryParameter("point"))
        assertEquals("3", url.queryParameter("country"))
        assertEquals("true", url.queryParameter("ageValidated"))
        assertEquals("brand:7,businessCategoryId:5", url.queryParameter("selectedFilters"))
    }

    @Test
    fun `an age validation service that fails stops the load and is reported`() {
        ageService = { throw IllegalStateException("age service down") }

        viewModel().loadShoplist(arguments(), ReloadOptions(isFirstPage = true))

        val failure = reported.poll(10, TimeUnit.SECONDS)
        assertTrue(failure.toString(), failure?.cause is IllegalStateException)
        assertEquals(0, server.requestCount)
    }

    /** A shop list root whose body holds [shops] and, with [nextPage], the paging component that names the next page. */
    private fun root(shops: List<String>, nextPage: String?): Result<Component> {
        val paging = nextPage?.let {
            // As the server's answer is parsed: a new string each time, even for the same token.
            LocalComponent(id = "paging", type = "paging", componentType = NewVerticalsShopListTypes.PAGING,
                actions = mapOf(TypeOfAction.PAGE to LocalAction(TypeOfAction.PAGE, "", StringBuilder(it).toString())))
        }
        val list = LocalComponent(id = "body", children = shops.map { LocalComponent(id = it) } + listOfNotNull(paging))
        return Result.Success(LocalComponent(id = "root", content = object : RootContent {
            override val header: Component? = null
            override val body: Component = list
            override val footer: Component? = null
        }))
    }

    // The first page holds two shops and names page "p2"; page "p2", the last one, names itself again.
    private val pagesServer = object : ShopListRemoteDataSource {
        override suspend fun fetchRootComponent(
            businessType: String, countryId: Long, point: String, commandId: String?, searchQuery: String?,
            selectedFilters: String?, hash: String?, ageValidated: Boolean,
        ): Result<Component> = if (hash == "p2") root(listOf("shop-3"), "p2") else root(listOf("shop-1", "shop-2"), "p2")
    }

    private val localPages = ShopListLocalDataSourceImpl()

    private fun pagingSource() = ShopListPagingSource(
        pagesServer, localPages, LoggingHandler(reportHandler, location, userProperties),
        PagerRequest(businessType = "groceries", countryId = 3L, point = "-34.9,-56.1"),
    )

    private fun PagingSource.LoadResult<Int, Component>.page() = this as PagingSource.LoadResult.Page<Int, Component>

    @Test
    fun `a page token the server sends again ends the list instead of loading that page once more`() = runBlocking {
        val source = pagingSource()
        val first = source.load(PagingSource.LoadParams.Refresh(null, 50, false)).page()
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 40, false)).page()

        assertEquals(listOf("shop-3"), second.data.map { it.id })
        assertNull(second.nextKey)
    }

    @Test
    fun `a refresh after the second page starts again from the first page's shops`() = runBlocking {
        val source = pagingSource()
        val first = source.load(PagingSource.LoadParams.Refresh(null, 50, false)).page()
        source.load(PagingSource.LoadParams.Append(first.nextKey!!, 40, false))

        // The pager builds a new source for the refresh, over the same local data.
        val refreshed = pagingSource().load(PagingSource.LoadParams.Refresh(null, 50, false)).page()

        assertEquals(listOf("shop-1", "shop-2"), refreshed.data.map { it.id })
    }
}
