@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import com.google.gson.GsonBuilder
import com.renretix.alchemist.bus.EventBus
import com.renretix.commons.properties.AppProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.data.UserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusMapViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusNotesToRiderViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModel
import com.renretix.orderstatus.deeplinks.OrderDetailsDeeplinkHandler
import com.renretix.orderstatus.di.modules.appModule
import com.renretix.orderstatus.di.modules.repositoryModule
import com.renretix.orderstatus.webview.GenericWebViewInterface
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order status' Koin modules as OrderStatusDI starts them (appModule and repositoryModule, on
 * the app's services): the screen's, map's, notes' and carousel's view models, the order detail
 * page's bridge and the order details deeplink handler are all built from what the modules and
 * the app register.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusModulesTest {

    @After
    fun tearDown() = stopKoin()

    private inline fun <reified T : Any> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private fun start() {
        // The app's ApiClient hands out each service's Retrofit client; here a client that answers nothing.
        val apiClient = stub<ApiClient> { name, args ->
            if (name == "create" && args?.firstOrNull() is KClass<*>) {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf((args[0] as KClass<*>).java)) { _, _, _ -> null }
            } else {
                null
            }
        }
        val users = object : UserDataRepository {
            override suspend fun getUserId(): Long? = 7L
            override suspend fun getUserData(): UserData? = null
        }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(appModule, repositoryModule, module {
                single { apiClient }
                // The servicecore generator the share-order service is built by (its client is named on the interface).
                single {
                    val urls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ -> "http://localhost/" } as UrlBuilder
                    val okHttp = object : OkHttpBuilder {
                        override fun getBaseBuilder() = OkHttpClient.Builder()
                        override fun getFullBuilder() = OkHttpClient.Builder()
                    }
                    RetrofitGenerator(
                        GsonBuilder(), okHttp.getFullBuilder(), RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
                        CustomCache(Files.createTempDirectory("os-cache").toFile(), FileUtils()),
                        NetworkUtils(RuntimeEnvironment.getApplication()), UrlProvider_Factory.newInstance(urls),
                    )
                }
                single { stub<ApiManager>() }
                single { stub<FwfExecutor>() }
                single { stub<AppProperties>() }
                single { stub<LocationDataRepository>() }
                single<UserDataRepository> { users }
            }))
        }
    }

    @Test
    fun `the order status screen's parts are built from the modules`() {
        start()
        val koin = PeyaGlobalContext.get().koin
        val eventBus = stub<EventBus>()

        assertNotNull(koin.get<OrderStatusViewModel> { parametersOf(eventBus) })
        assertNotNull(koin.get<OrderStatusMapViewModel>())
        assertNotNull(koin.get<OrderStatusNotesToRiderViewModel>())
        assertNotNull(koin.get<OrdersCarouselViewModel>())
        assertNotNull(koin.get<GenericWebViewInterface>())
        assertNotNull(koin.get<OrderDetailsDeeplinkHandler>())
    }
}
