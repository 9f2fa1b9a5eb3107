package com.renretix.plus

import android.view.View
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.modules.helpersModule
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.plus.viewmodel.PlusOnboardingRebrandViewModel
import com.renretix.plus.viewmodel.PlusOnboardingViewModel
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.PlusRepository
import com.renretix.servicecore.repositories.PlusRepository_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Plus onboarding's subscribe button after the country's plans are loaded through the app's
 * helper: the promotional fee while the plan has one, the regular monthly fee otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class PlusOnboardingRebrandViewModelTest {

    private val server = MockWebServer()

    private val apiClient = apiClientOn(server, versioned = true)

    /** The user's location: Uruguay, paying in "$". */
    private val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, m, _ ->
        when (m.name) {
            "getCurrency" -> "$"
            "getCountryCode" -> "uy"
            "getCountryId" -> 3L
            else -> null
        }
    } as LocationDataRepository

    @Before
    fun start() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(helpersModule, module {
                single<PlusRepository> {
                    PlusRepository_Factory.newInstance(
                        TaskSchedulerImpl(), apiClient, silentErrors(), Schedulers.trampoline(), Schedulers.trampoline()
                    )
                }
                single { Session() }
                single { location }
            }))
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    private fun loadPlans(config: String) {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"currentConfig":$config}]}"""))
        PeyaGlobalContext.get().koin.get<PlusServiceHelper>().getPlusPlans(3L)
    }

    @Test
    fun aPlanWithAPromotionOffersItsPromotionalFee() {
        loadPlans("""{"monthlyFee":149.5,"hasPromotionalMonthlyFee":true,"promotionalMonthlyFee":99.0}""")

        assertEquals("Subscribe for $99 the first month", PlusOnboardingRebrandViewModel().getButtonText())
    }

    @Test
    fun aPlanWithoutAPromotionOffersTheMonthlyFeeInTheAppsCurrencyFormat() {
        loadPlans("""{"monthlyFee":1499.5,"hasPromotionalMonthlyFee":false,"promotionalMonthlyFee":99.0}""")

        assertEquals("Subscribe for $1.499,5 a month", PlusOnboardingRebrandViewModel().getButtonText())
    }

    @Test
    fun aPlanWithoutBenefitsStillGivesTheOnboardingItsPromotion() {
        val onboarding = PlusOnboardingViewModel()
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"currentConfig":{"monthlyFee":149.5,"hasPromotionalMonthlyFee":true,"benefits":[]}}]}"""))
        PeyaGlobalContext.get().koin.get<PlusServiceHelper>().apply { setPlansListener(onboarding) }.getPlusPlans(3L)

        assertEquals(true, onboarding.hasPromotion.value)
        assertEquals(View.GONE, onboarding.loadingVisibility.value)
    }

    @Test
    fun withNoPlanLoadedTheIntroTextIsEmpty() {
        server.enqueue(MockResponse().setResponseCode(500))
        PeyaGlobalContext.get().koin.get<PlusServiceHelper>().getPlusPlans(3L)

        assertEquals("", PlusOnboardingRebrandViewModel().getPromotionalText())
    }
}
