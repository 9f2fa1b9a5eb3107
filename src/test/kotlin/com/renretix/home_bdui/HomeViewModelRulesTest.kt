package com.renretix.home_bdui

import android.os.Looper
import com.renretix.commons.flows.InitializationManager
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModel
import com.renretix.home_bdui.di.HomeBDUIModule
import com.renretix.home_bdui.services.flags.FeatureFlag
import com.renretix.home_bdui.services.flags.FlagRepository
import com.renretix.joker.entry_point.JokerOffersService
import com.renretix.joker.entry_point.ShouldShowJokerService
import com.renretix.models.location.repositories.LocationDataRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The home's rules as HomeBDUIModuleDI's modules build them: the joker takes over a loaded home
 * only when its conditions hold and its offers could be preloaded; the home is asked for only
 * with an area and a point; a location change clears the cached flags; the first error offers a
 * retry that reloads the home, an error after a retry is final.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelRulesTest {

    private var areaId = 12
    private var jokerConditionsHold = true
    private var offersPreloaded = true
    private var offerPreloads = 0

    @After
    fun tearDown() = stopKoin()

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    private fun start() {
        val location = proxy(LocationDataRepository::class.java) {
            when (it) {
                "getAreaId" -> areaId
                "getCountryId" -> 3L
                "hasPoint" -> true
                else -> null
            }
        }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(HomeBDUIModule().modules + module {
                single { location }
                single { proxy(InitializationManager::class.java) { null } }
                single { proxy(FwfExecutor::class.java) { null } }
                single<ShouldShowJokerService> {
                    object : ShouldShowJokerService {
                        override suspend fun invoke() = jokerConditionsHold
                    }
                }
                single<JokerOffersService> {
                    object : JokerOffersService {
                        override suspend fun preloadOffers(): Boolean {
                            offerPreloads++
                            return offersPreloaded
                        }
                    }
                }
            })
        }
    }

    private val bus get() = proxy(EventBus::class.java) { null }

    private fun homeViewModel(): HomeViewModel = PeyaGlobalContext.get().koin.get { parametersOf(bus) }

    private fun await(read: () -> Boolean?): Boolean? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun `the joker takes over a loaded home when its conditions hold and its offers preload`() {
        start()
        val viewModel = homeViewModel()

        viewModel.finishedInitialization()

        assertEquals(true, await { viewModel.shouldReRoute.value })
        assertEquals(1, offerPreloads)
    }

    @Test
    fun `the joker stays out when its conditions fail, without preloading, or when no offers preload`() {
        jokerConditionsHold = false
        start()
        val withoutConditions = homeViewModel()
        withoutConditions.finishedInitialization()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(withoutConditions.shouldReRoute.value)
        assertEquals(0, offerPreloads)

        jokerConditionsHold = true
        offersPreloaded = false
        val withoutOffers = homeViewModel()
        withoutOffers.finishedInitialization()
        await { if (offerPreloads == 1) true else null }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(withoutOffers.shouldReRoute.value)
    }

    @Test
    fun `the home is asked for only with an area, and a location change clears the cached flags`() {
        start()
        val viewModel = homeViewModel()
        assertTrue(viewModel.shouldPoll())
        areaId = 0
        assertFalse(viewModel.shouldPoll())

        val flags = PeyaGlobalContext.get().koin.get<FlagRepository>()
        flags.putFlag("and-food-ox-home-pickup", FeatureFlag(isEnabled = true))
        viewModel.onLocationChanged()
        assertNull(flags.findFlag("and-food-ox-home-pickup"))
    }

    @Test
    fun `the first error offers a retry that reloads the home, an error after it is final`() {
        start()
        val errors: HomeErrorViewModel = PeyaGlobalContext.get().koin.get()
        assertTrue(errors.isInitialError())
        assertNull(errors.reloadComponents.value)

        errors.retry()

        assertEquals(true, errors.reloadComponents.value)
        assertFalse(errors.isInitialError())
    }
}
