@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import android.location.Location
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl_Factory
import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.FetchLocationManagerImpl_Factory
import com.renretix.location_core.businesslogic.processor.AddressValidatedProcessor
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessorImpl_Factory
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessor
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessorImpl_Factory
import com.renretix.location_core.businesslogic.processor.ProcessorResult
import com.renretix.location_core.businesslogic.processor.ResolveLocationFlowProcessor
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessorImpl_Factory
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl_Factory
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl_Factory
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.GetLocationManager
import com.renretix.location_core.services.LocationResolved
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The location asked for at start: FetchLocationManagerImpl reuses an unexpired last used address,
 * or runs the device point through the processors (login, the user's addresses from the server,
 * the address near the point), or sends the user to the address search.
 */
@RunWith(RobolectricTestRunner::class)
class FetchLocationTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private var clock = 10_000L
    private var logged = true
    private var located: LocationResolved = LocationResolved.NotPermission
    private val screens = mutableListOf<String>()
    private val resolvedWith = mutableListOf<LocationSearched>()
    private val validated = mutableListOf<ProcessorResult>()

    private val locationData = appLocationData()
    private val lastUsed = LastUsedAddressRepositoryImpl_Factory.newInstance(
        LastUsedAddressDataSourceImpl_Factory.newInstance(
            LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app)),
            object : SystemDateTime {
                override fun now() = clock
            }
        )
    )
    private val flows = Proxy.newProxyInstance(
        LocationMonolithFlows::class.java.classLoader, arrayOf(LocationMonolithFlows::class.java)
    ) { _, method, _ -> screens += method.name; null } as LocationMonolithFlows

    // Stands for the point's city and country lookup, which hands straight on.
    private val coordinatesStep = object : LocationForCoordinatesProcessor {
        var next: ResolveLocationFlowProcessor? = null
        override suspend fun resolve(processorResult: ProcessorResult) { next?.resolve(processorResult) }
        override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) { next = processor }
    }
    private val validationStep = object : AddressValidatedProcessor {
        override suspend fun resolve(processorResult: ProcessorResult) { validated += processorResult }
        override suspend fun setNextProcessor(processor: ResolveLocationFlowProcessor) = Unit
    }

    @After
    fun tearDown() = server.shutdown()

    private fun manager() = run {
        val service = retrofitOn(server).create(UserAddressService::class.java)
        val addresses = UserAddressRepositoryImpl_Factory.newInstance(
            UserAddressRemoteDataSourceImpl_Factory.newInstance(service), locationData,
            AddressLocalStorageServicesImpl_Factory.newInstance(locationData), lastUsed
        )
        val loggedIn = object : CheckIfUserIsLogged {
            override suspend fun invoke() = logged
        }
        val reports = Proxy.newProxyInstance(
            ReportHandlerInterface::class.java.classLoader, arrayOf(ReportHandlerInterface::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ReportHandlerInterface
        FetchLocationManagerImpl_Factory.newInstance(
            object : GetLocationManager {
                override suspend fun fetchLocation() = located
            },
            locationData,
            flows,
            LocationTrackingImpl_Factory.newInstance(locationData),
            validationStep,
            CheckUserLoginProcessorImpl_Factory.newInstance(loggedIn, flows),
            coordinatesStep,
            NearbyAddressProcessorImpl_Factory.newInstance(locationData, flows),
            UserAddressesProcessorImpl_Factory.newInstance(addresses, locationData, flows),
            GetLastUsedAddressImpl_Factory.newInstance(lastUsed, CheckLocalAddressExpirationImpl_Factory.newInstance(object : SystemDateTime {
                override fun now() = clock
            })),
            object : ResolveLocationWithLastUsedAddress {
                override suspend fun invoke(usedAddress: LocationSearched) { resolvedWith += usedAddress }
            },
            reports
        )
    }

    private fun point(latitude: Double, longitude: Double) = Location("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun `the device point is matched to the logged user's address near it`() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"addresses":{"addresses":[{"id":7,"street":"Rivera","latitude":-34.9001,"longitude":-56.1601,"validated":true},""" +
                """{"id":8,"street":"Colonia","latitude":-34.5,"longitude":-56.9,"validated":true}]}}"""
        ))
        located = LocationResolved.OnLocationUpdate(point(-34.9, -56.16), false)

        manager().executeUserLocationRequesting()

        assertEquals(-34.9, locationData.latitude, 0.0)
        assertEquals("/v5/users/myAddresses", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(7L, validated.single().nearUserAddress.id)
        assertTrue(screens.isEmpty())
    }

    @Test
    fun `an unexpired last used address is reused and no point is asked for, an expired one is not`() = runBlocking {
        lastUsed.save(LocationSearched.ManualSearched(Street(name = "Rivera"), null, Coordinates(-34.9, -56.2), City(), Country().apply { id = 3L }))

        manager().executeUserLocationRequesting()
        clock += 1_200_001L
        manager().executeUserLocationRequesting()

        assertEquals("Rivera", (resolvedWith.single() as LocationSearched.ManualSearched).enteredStreet.name)
        assertEquals(listOf("gotoSearchByAddress"), screens)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `a last used address with no street text is not reused and the point is asked for`() = runBlocking {
        lastUsed.save(LocationSearched.ManualSearched(Street(name = " "), null, Coordinates(-34.9, -56.2), City(), Country().apply { id = 3L }))

        manager().executeUserLocationRequesting()

        assertTrue(resolvedWith.isEmpty())
        assertEquals(listOf("gotoSearchByAddress"), screens)
    }

    @Test
    fun `a guest, an address error reply or no address near the point end in a search screen`() = runBlocking {
        located = LocationResolved.OnLocationUpdate(point(-34.9, -56.16), false)
        logged = false
        manager().fetchGpsLocation()
        assertEquals(0, server.requestCount)

        logged = true
        server.enqueue(MockResponse().setResponseCode(500))
        manager().fetchGpsLocation()
        server.enqueue(MockResponse().setBody("""{"addresses":{"addresses":[{"id":8,"street":"Colonia","latitude":-34.5,"longitude":-56.9}]}}"""))
        manager().fetchGpsLocation()

        assertEquals(listOf("gotoSearchByAddressAux", "gotoSearchByAddressAux", "gotoSearchValidationMap"), screens)
        assertTrue(validated.isEmpty())
    }
}
