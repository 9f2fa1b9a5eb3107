@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.SilentCountryReports
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl_Factory
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepositoryImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedDataImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddresses
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl_Factory
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Address
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The location flows' services as location_core builds them, over the app's location data ([locationData]) and the
 * location services on a MockWebServer ([server]): the areas, the countries, the flow's context, the last used
 * address and the delivery location's update, at a fixed time.
 */
@RunWith(RobolectricTestRunner::class)
abstract class LocationOnMockServer {

    protected val server = MockWebServer()
    protected val app = RuntimeEnvironment.getApplication()
    protected val clock = object : SystemDateTime {
        override fun now() = 10_000L
    }
    protected val locationData = appLocationData()
    internal val preferences = LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
    protected val lastUsed = LastUsedAddressRepositoryImpl_Factory.newInstance(
        LastUsedAddressDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    protected val retrofit = retrofitOn(server)
    protected val areas = AreaRepositoryImpl_Factory.newInstance(
        AreasRemoteDataSourceImpl_Factory.newInstance(retrofit.create(AreasServices::class.java)),
        locationData,
        AreaResolutionDataSourceImpl_Factory.newInstance()
    )
    internal val countries = CountryRepositoryImpl_Factory.newInstance(
        locationData, DraftCountryImpl_Factory.newInstance(), LocalCurrentLocationDataSourceImpl_Factory.newInstance(preferences), SilentCountryReports.reportHandler, SilentCountryReports.flags
    )
    protected val flowContext = LocationFlowContextRepositoryImpl_Factory.newInstance(
        locationData, LocationFlowDataContextImpl_Factory.newInstance(), countries
    )
    internal val updateLocation = run {
        val tracking = LocationTrackingImpl_Factory.newInstance(locationData)
        val saveAddress = SaveAddressSearchedImpl_Factory.newInstance(
            locationData,
            SolveAreaForAddressImpl_Factory.newInstance(locationData, areas),
            object : UpdateListOfUserAddresses {
                override suspend fun invoke(address: Address) {}
            }
        )
        UpdateLocationManagerImpl_Factory.newInstance(
            locationData,
            SetLocationSearchedInLocationDataRepositoryImpl_Factory.newInstance(
                SaveDefaultLocationSearchedDataImpl_Factory.newInstance(locationData),
                saveAddress,
                SaveManualSearchedImpl_Factory.newInstance(locationData, areas),
                SaveMatchingAddressImpl_Factory.newInstance(saveAddress, tracking),
                SaveLastUsedAddressSearchedImpl_Factory.newInstance(locationData, tracking, areas)
            ),
            SaveLastUsedAddressImpl_Factory.newInstance(lastUsed),
            DispatcherType.IO
        )
    }

    @After
    fun tearDown() = server.shutdown()
}
