@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.usecases.ChangeCountryImpl_Factory
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Changing the country: ChangeCountryImpl -> CountryRepositoryImpl, the recent searches and the last used address. */
@RunWith(RobolectricTestRunner::class)
class ChangeCountryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()
    private val preferences = LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
    private val draft = DraftCountryImpl_Factory.newInstance()
    // What the saved country hands the report handler and the feature flags.
    private val reported = mutableListOf<String>()
    private val countries = CountryRepositoryImpl_Factory.newInstance(
        locationData, draft, LocalCurrentLocationDataSourceImpl_Factory.newInstance(preferences),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, m, args ->
            reported += "${m.name}:${args?.joinToString()}"; null
        } as ReportHandlerInterface,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfManagerInterface::class.java)) { _, m, args ->
            reported += "${m.name}:${args?.joinToString()}"; null
        } as FwfManagerInterface
    )
    private val clock = object : SystemDateTime {
        override fun now() = 10_000L
    }
    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val lastUsed = LastUsedAddressRepositoryImpl_Factory.newInstance(
        LastUsedAddressDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val changeCountry = ChangeCountryImpl_Factory.newInstance(countries, recent, lastUsed)

    private fun country(id: Long, name: String) = Country().apply { this.id = id; this.name = name }

    private fun history() = runBlocking {
        locationData.setSelectedCountry(country(3L, "Uruguay"))
        locationData.homeAddress = Address.Builder().id(7L).street("Rivera").build()
        locationData.latitude = -34.9
        recent.save(RecentlySearchedAddress(id = "a", street = "Rivera", door = "2020", latitude = -34.9, longitude = -56.2))
        lastUsed.save(LocationSearched.ManualSearched(Street(name = "Rivera"), null, Coordinates(-34.9, -56.2), City(), country(3L, "Uruguay")))
    }

    @Test
    fun `a new country replaces the selected one and drops the previous country's addresses`() = runBlocking {
        history()

        changeCountry.invoke(country(1L, "Argentina").apply { code = "ar" })

        assertEquals(1L, locationData.selectedCountry!!.id)
        assertEquals(listOf("setCountryCode:AR", "updateContextAttribute:ar, country"), reported)
        assertNull(locationData.homeAddress)
        assertEquals(0.0, locationData.latitude, 0.0)
        assertTrue((recent.getList() as Result.Success).value.isEmpty())
        assertNull(lastUsed.get())
    }

    @Test
    fun `a draft change keeps the country picked among the available ones and leaves the history`() = runBlocking {
        history()
        locationData.availableCountries = mutableMapOf(1L to country(1L, "Argentina"))

        changeCountry.invoke(country(1L, "Argentina"), onlyDraft = true)
        changeCountry.invoke(country(9L, "Unknown"), onlyDraft = true)

        assertEquals("Argentina", countries.getDraft()!!.name)
        assertEquals(3L, locationData.selectedCountry!!.id)
        assertNull(locationData.homeAddress)
        assertEquals(1, (recent.getList() as Result.Success).value.size)
        assertTrue(lastUsed.get() != null)
    }
}
