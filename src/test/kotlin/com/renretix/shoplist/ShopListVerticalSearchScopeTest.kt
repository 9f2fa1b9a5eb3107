package com.renretix.shoplist

import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.new_verticals_home.services.datasource.ShopListLocalDataSource
import com.renretix.new_verticals_home.services.datasource.ShopListRemoteDataSource
import com.renretix.new_verticals_home.services.repositories.ShopListRepository
import com.renretix.new_verticals_home.services.repositories.ShopListRepositoryImpl
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.shoplist.businesslogic.usecases.CleanLocalCache
import com.renretix.shoplist.di.modules.getShopListUseCasesModule
import com.renretix.shoplist.view.fragments.ShopListVerticalSearchFragment
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The vertical-search fragment's scope as the shop list's module declares it: its use cases run on
 * new verticals' shop list repository, one per scope, over the data sources new verticals
 * registers; outside the scope they do not resolve.
 */
class ShopListVerticalSearchScopeTest {

    private var cleaned = 0

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val koin = startKoin {
        modules(
            module {
                // What new verticals' data source and handler modules give.
                factory<ShopListRemoteDataSource>(named("shop_list_remote_data_source")) { proxy() }
                factory<ShopListLocalDataSource> { proxy { if (it == "clean") Unit.also { cleaned++ } else null } }
                single<LocationDataRepository> { proxy() }
                factory { LoggingHandler(proxy<ReportHandlerInterface>(), get(), proxy<UserProperties>()) }
            },
            getShopListUseCasesModule(),
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the scope's use cases share one new verticals repository and clean its local cache`() {
        val scope = koin.createScope("vertical-search", named<ShopListVerticalSearchFragment>())

        val repository = scope.get<ShopListRepository>()
        assertTrue(repository is ShopListRepositoryImpl)
        assertSame(repository, scope.get<ShopListRepository>())

        runBlocking { scope.get<CleanLocalCache>()() }
        assertEquals(1, cleaned)
    }

    @Test
    fun `each fragment scope has its own repository and the use cases resolve only inside one`() {
        val first = koin.createScope("first", named<ShopListVerticalSearchFragment>())
        val second = koin.createScope("second", named<ShopListVerticalSearchFragment>())

        assertNotSame(first.get<ShopListRepository>(), second.get<ShopListRepository>())
        assertNull(koin.getOrNull<CleanLocalCache>())
    }
}
