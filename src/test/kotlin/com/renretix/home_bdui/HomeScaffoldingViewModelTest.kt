package com.renretix.home_bdui

import android.os.Looper
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.core.di.componentSharedDependencies
import com.renretix.core.di.servicesModule
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home_bdui.businesslogic.viewmodels.HomeScaffoldingViewModel
import com.renretix.home_bdui.di.HomeBDUIModule
import com.renretix.home_bdui.services.apiclient.HomeOrchestrationApiClient
import com.renretix.home_bdui.services.flags.FeatureFlag
import com.renretix.home_bdui.services.flags.FlagRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The server-driven home's structure, as the home screen asks HomeBDUIModuleDI's modules for it:
 * the orchestration service is asked for the home at the user's location, and a lazily loaded
 * component is replaced by the children its own url returns, or removed when that call fails.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScaffoldingViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /** The location the user chose, as the app's location repository answers it. */
    private val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getAreaId" -> 12
            "getCountryId" -> 3L
            "getCurrentLatitude" -> -34.9
            "getLongitude" -> -56.1
            "getCityName" -> "Montevideo"
            "hasPoint", "isLocationValid" -> true
            else -> null
        }
    } as LocationDataRepository

    /** The view model as HomeFragment gets it: from HomeBDUIModule's modules, with its event bus. */
    private fun viewModel(): HomeScaffoldingViewModel {
        val generator = retrofitGeneratorOn(server)
        // The flag service answers from its repository here; the executor is never asked.
        val fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, _, _ -> null } as FwfExecutor
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(HomeBDUIModule().modules + componentSharedDependencies + servicesModule + module {
                single { generator }
                single { location }
                single { fwfExecutor }
            })
        }
        val koin = PeyaGlobalContext.get().koin
        koin.get<FlagRepository>().putFlag(
            HomeOrchestrationApiClient.PICKUP_FLAG,
            FeatureFlag(isEnabled = true, variation = HomeOrchestrationApiClient.PICKUP_EXPERIMENT_GROUP)
        )
        val bus = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventBus::class.java)) { _, _, _ -> null } as EventBus
        return koin.get { parametersOf(bus) }
    }

    private fun <T> await(read: () -> T?): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun `the home's structure is asked for at the user's location`() {
        server.enqueue(MockResponse().setBody(
            """{"id":"home","component_type":"root","children":[{"id":"banner","component_type":"spacer"},""" +
                """{"id":"shops","component_type":"horizontal_list"}]}"""
        ))
        val viewModel = viewModel()
        var failed = false

        viewModel.getHome { failed = true }

        val home = await { viewModel.homeScaffolding.value }
        assertEquals(listOf("banner", "shops"), home?.children?.map { it.identifier })
        assertEquals(false, failed)
        val request = server.takeRequest()
        assertEquals(
            "/v12/home?component_suffix=_v2&area_id=12&country_id=3&lat=-34.9&lng=-56.1&city_name=Montevideo&is_pickup=true",
            request.path
        )
    }

    @Test
    fun `a lazy component is replaced by what its url returns, and removed when that fails`() {
        server.enqueue(MockResponse().setBody(
            """{"id":"lazy","component_type":"vertical_stack","children":[{"id":"card-1","component_type":"swimlane_small"}]}"""
        ))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.getLazyComponents(server.url("/home/lazy/offers").toString(), "lazy-offers")

        val loaded = await { viewModel.lazyComponents.value }
        assertEquals("lazy-offers", loaded?.identifier)
        assertEquals(listOf("card-1"), loaded?.components?.map { it.identifier })
        assertTrue(server.takeRequest().path!!.startsWith("/home/lazy/offers?component_suffix=_v2&is_pickup=true"))
        assertNull(viewModel.componentIdentifiersToRemove.value)

        viewModel.getLazyComponents(server.url("/home/lazy/broken").toString(), "lazy-broken")

        assertEquals(listOf("lazy-broken"), await { viewModel.componentIdentifiersToRemove.value })
    }

    @Test
    fun `a failed home call reaches the screen's error callback`() {
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        var failed = false

        viewModel.getHome { failed = true }

        assertEquals(true, await { failed.takeIf { it } })
        assertNull(viewModel.homeScaffolding.value)
    }
}
