@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's saved addresses: UserAddressService (Retrofit) -> remote data source -> repository -> LocationDataRepository. */
@RunWith(RobolectricTestRunner::class)
class UserAddressesTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()
    private val convertedToManual = mutableListOf<Long>()
    private val lastUsed = object : LastUsedAddressRepository {
        override suspend fun convertAddressSearchedToManualById(addressId: Long) {
            convertedToManual += addressId
        }
        override suspend fun save(lastUsedAddress: LocationSearched) = Unit
        override suspend fun get(): LastUsedAddress? = null
        override suspend fun remove() = Unit
    }
    private val repository: UserAddressRepository = run {
        val service = retrofitOn(server).create(UserAddressService::class.java)
        UserAddressRepositoryImpl_Factory.newInstance(
            UserAddressRemoteDataSourceImpl_Factory.newInstance(service),
            locationData,
            AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
            lastUsed
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun address(id: Long?, street: String) = Address.Builder().id(id).street(street).doorNumber("1234")
        .latitude("-34.9").longitude("-56.1").validated(true).build()

    @Test
    fun `a logged user's addresses are fetched once and then read from the device`() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"addresses":{"addresses":[{"id":7,"street":"Rivera","doorNumber":"1234","latitude":-34.9,"longitude":-56.1,"validated":true}]}}"""
        ))
        val logged = object : CheckIfUserIsLogged {
            override suspend fun invoke() = true
        }

        val first = GetUserAddressesImpl(logged, repository).invoke(3L)
        val second = GetUserAddressesImpl(logged, repository).invoke(3L)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/v5/users/myAddresses", request.encodedPath)
        assertEquals("3", request.queryParameter("countryId"))
        assertEquals(1, server.requestCount)
        assertEquals("Rivera", first!!.single().street)
        assertEquals("-34.9", first.single().latitude)
        assertEquals(7L, second!!.single().id)
        assertEquals(7L, locationData.myLocations!!.single().id)
    }

    @Test
    fun `a created address takes the server's id and the area to override and is kept`() = runBlocking {
        locationData.setMyLocations(mutableListOf(address(7L, "Rivera")))
        server.enqueue(MockResponse().setBody("""{"id":99}"""))
        val created = address(null, "Colonia")

        val result = repository.createValidatedAddress(created, 12L)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v4/users/myAddresses", request.requestUrl!!.encodedPath)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"area\":12") && body.contains("\"street\":\"Colonia\"") && body.contains("\"latitude\":-34.9"))
        assertEquals(99L, (result as Result.Success).value)
        assertEquals(99L, created.id)
        assertEquals(99L, repository.getAddressById(99L)!!.id)
    }

    @Test
    fun `an address edited before the list was read leaves the whole list to be fetched`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":8}"""))
        server.enqueue(MockResponse().setBody(
            """{"addresses":{"addresses":[{"id":7,"street":"Rivera","doorNumber":"1234","latitude":-34.9,"longitude":-56.1,"validated":true},""" +
                """{"id":8,"street":"Colonia","doorNumber":"1234","latitude":-34.9,"longitude":-56.1,"validated":true}]}}"""
        ))

        repository.updateValidatedAddress(address(8L, "Colonia"), null)
        val list = repository.getUserAddresses(3L)

        assertEquals(listOf(7L, 8L), (list as Result.Success).value!!.map { it.id })
    }

    @Test
    fun `deleted addresses leave the device and the first becomes a manual last used address`() = runBlocking {
        locationData.setMyLocations(mutableListOf(address(7L, "Rivera"), address(8L, "Colonia"), address(9L, "Mercedes")))
        server.enqueue(MockResponse().setBody("""{"ids":[7,8]}"""))

        val result = repository.deleteUserAddresses(listOf(7L, 8L))

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("7,8", request.requestUrl!!.queryParameter("addresses"))
        assertEquals(listOf(7L, 8L), (result as Result.Success).value)
        assertEquals(listOf(9L), locationData.myLocations!!.map { it.id })
        assertEquals(listOf(7L), convertedToManual)
    }

    @Test
    fun `error replies and a save without id are failures that change nothing on the device`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ADDRESS_ERROR"}"""))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(404))

        val list = repository.getUserAddresses(3L)
        val withoutId = repository.createValidatedAddress(address(null, "Colonia"), null)
        val deleted = repository.deleteUserAddresses(listOf(7L))

        assertEquals(500, (list as Result.Failure).error!!.remoteCode)
        assertEquals("""{"code":"ADDRESS_ERROR"}""", list.error!!.errorResponse)
        assertNull((withoutId as Result.Failure).error)
        assertEquals(404, (deleted as Result.Failure).error!!.remoteCode)
        assertNull(locationData.myLocations)
        assertTrue(convertedToManual.isEmpty())
    }
}
