@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.SilentCountryReports
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.ChangeCountryImpl_Factory
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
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
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepositoryImpl_Factory
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocal_Factory
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddressImpl_Factory
import com.renretix.location_flows.core.domain.entities.SearchLocationToSave
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl_Factory
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.testing.appLocationData
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The check-in by address search: the country picked first (ChangeCountryImpl's full change, as the country choice
 * makes it) is the flow's country (LocationFlowContextRepositoryImpl -> CountryRepositoryImpl), so the confirmed
 * address (SaveSearchedAddressImpl) is saved as the user's location and recent search under it and stays selected.
 */
@RunWith(RobolectricTestRunner::class)
class ManualCheckInCountryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()
    private val preferences = LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
    private val clock = object : SystemDateTime {
        override fun now() = 10_000L
    }
    private val countries = CountryRepositoryImpl_Factory.newInstance(
        locationData, DraftCountryImpl_Factory.newInstance(), LocalCurrentLocationDataSourceImpl_Factory.newInstance(preferences), SilentCountryReports.reportHandler, SilentCountryReports.flags
    )
    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val changeCountry = ChangeCountryImpl_Factory.newInstance(
        countries, recent, LastUsedAddressRepositoryImpl_Factory.newInstance(LastUsedAddressDataSourceImpl_Factory.newInstance(preferences, clock))
    )
    private val updates = mutableListOf<LocationSearched>()
    private val saveSearchedAddress = SaveSearchedAddressImpl_Factory.newInstance(
        TemporaryAddressRepositoryImpl_Factory.newInstance(TemporaryAddressLocal_Factory.newInstance()),
        object : UpdateLocationManager {
            override fun updateUserLocationSearchedNotNearLocation(locationSearched: LocationSearched) {
                updates += locationSearched
            }
        },
        object : GetCityByCoordinates {
            override suspend fun invoke(coordinates: Coordinates) = City().apply { id = 5L; name = "Montevideo" }
        },
        recent,
        LocationFlowContextRepositoryImpl_Factory.newInstance(locationData, LocationFlowDataContextImpl_Factory.newInstance(), countries)
    )

    @Test
    fun `the address confirmed after picking a country is saved under that country`() = runBlocking {
        changeCountry.invoke(Country().apply { id = 3L; code = "UY"; name = "Uruguay" })

        saveSearchedAddress.invoke(
            SearchLocationToSave(SearchLocation(street = Street(name = "Rivera", number = "2020"), latitude = -34.9, longitude = -56.2), "Apt 3", "")
        )

        assertEquals(3L, (updates.single() as LocationSearched.ManualSearched).country.id)
        assertEquals(3L, (recent.getList() as Result.Success).value.single().countryId)
        assertEquals(3L, locationData.selectedCountry!!.id)
    }
}
