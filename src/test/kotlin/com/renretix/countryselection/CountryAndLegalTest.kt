@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.countryselection

import android.os.Looper
import com.renretix.commons.properties.AppProperties
import com.renretix.country.selection.PeyaSelectableCountryRepository
import com.renretix.country.selection.PeyaUserCountryUpdater
import com.renretix.countryselection.delivery.RxCountrySelectionEvents
import com.renretix.countryselection.delivery.UserCountrySelectionViewModel
import com.renretix.countryselection.domain.actions.GetSelectableCountries
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.legal.EvaluateLegalInfoAvailability
import com.renretix.legal.LegalInfoViewModel
import com.renretix.legal.MWebBaseUrlProvider
import com.renretix.legal.MWebBaseUrlProviderImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.appLocationData
import com.renretix.useraccount.v2.domain.flag.FlagUrlBuilder
import com.renretix.useraccount.v2.infrastructure.services.MainAppBuildInfoProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Choosing the country (the country sheet's view model over GetSelectableCountries and the app's
 * PeyaSelectableCountryRepository; PeyaUserCountryUpdater applying the pick) and the legal pages
 * (LegalInfoViewModel over MWebBaseUrlProviderImpl, EvaluateLegalInfoAvailability over the flag
 * executor), with the Koin objects these classes inject.
 */
@RunWith(RobolectricTestRunner::class)
class CountryAndLegalTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData: LocationDataRepository = appLocationData()
    private val preferences = Preferences(app)
    private val executor = FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())
    private val userAttributes = mutableMapOf<String, Any?>()
    private val fwfManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfManagerInterface::class.java)) { _, m, args ->
        if (m.name == "setUserAttribute") userAttributes[args[0] as String] = args[1]
        null
    } as FwfManagerInterface

    private fun country(id: Long, name: String, code: String) = Country().apply { this.id = id; this.name = name; this.code = code }

    @Before
    fun setUp() {
        FwfRepositoryImpl().clearData()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        startKoinPeya {
            androidContext(app)
            modules(module {
                single { locationData }
                single { preferences }
                single { fwfManager }
                single<FwfExecutor> { executor }
                single<MWebBaseUrlProvider> { MWebBaseUrlProviderImpl() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun `the sheet lists the available countries with their flags and a pick becomes the user's country`() {
        locationData.setAvailableCountries(mutableMapOf(1L to country(1L, "Uruguay", "uy"), 3L to country(3L, "Argentina", "ar")))
        val buildInfo = MainAppBuildInfoProvider(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, m, _ ->
            if (m.name == "isDemoFlavor") false else null
        } as AppProperties)
        val events = RxCountrySelectionEvents()
        val updater = PeyaUserCountryUpdater()
        events.observable.subscribe { updater.update(it.legacyCountry) }
        val viewModel = UserCountrySelectionViewModel(GetSelectableCountries(PeyaSelectableCountryRepository(), FlagUrlBuilder(buildInfo)), events)

        viewModel.onViewStarted()
        shadowOf(Looper.getMainLooper()).idle()

        val countries = viewModel.countries.value!!
        assertEquals(setOf("Uruguay", "Argentina"), countries.map { it.name }.toSet())
        assertEquals("https://images.taltedex.io/image/renretix/flags/v2/flag-ar.png", countries.first { it.code == "ar" }.flagUrl)

        viewModel.onCountryClicked(countries.first { it.code == "ar" })

        assertEquals(3L, locationData.countryId)
        assertEquals("ar", preferences.country?.code)
        assertEquals("ar", userAttributes["country"])
    }

    @Test
    fun `with no countries known the sheet shows an empty list`() {
        val viewModel = UserCountrySelectionViewModel(
            GetSelectableCountries(PeyaSelectableCountryRepository(), FlagUrlBuilder(MainAppBuildInfoProvider(Proxy.newProxyInstance(
                javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, _, _ -> false } as AppProperties))),
            RxCountrySelectionEvents()
        )

        viewModel.onViewStarted()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.countries.value!!.isEmpty())
        assertNull(viewModel.error.value)
    }

    @Test
    fun `a legal button opens the country's page, and a country without pages opens nothing`() {
        val viewModel = LegalInfoViewModel()
        locationData.setSelectedCountry(country(3L, "Argentina", "ar"))

        viewModel.onLegalButtonClick(LegalInfoViewModel.LegalType.PRIVACY_POLICY)
        val url = viewModel.legalUrl.value!!
        assertEquals(LegalInfoViewModel.LegalType.PRIVACY_POLICY, url.type)
        assertTrue(url.url, url.url.startsWith("https://www.food-app-ar.example/") && url.url.endsWith("/about/privacy_policies"))

        val other = LegalInfoViewModel()
        locationData.setSelectedCountry(country(99L, "Elsewhere", "xx"))
        other.onLegalButtonClick(LegalInfoViewModel.LegalType.TERMS_AND_CONDITIONS)
        assertNull(other.legalUrl.value)
    }

    @Test
    fun `the legal entry follows its flag`() {
        val answers = mutableListOf<String>()
        EvaluateLegalInfoAvailability().invoke({ answers += "on" }, { answers += "off" })
        FwfRepositoryImpl().clearData()
        executor.getFeature("and-legal-info-side-menu", true) { }
        EvaluateLegalInfoAvailability().invoke({ answers += "on" }, { answers += "off" })

        assertEquals(listOf("off", "on"), answers)
    }
}
