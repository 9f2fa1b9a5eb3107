@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.domain.entities.AddressToSave
import com.renretix.location_flows.address_form.domain.usecases.GetSavedAddressByIdOrDraftAddressImpl_Factory
import com.renretix.location_flows.address_form.domain.usecases.SaveUserAddressImpl_Factory
import com.renretix.location_flows.address_form.domain.usecases.ShouldReportThanAnAddressIsChangedImpl_Factory
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepositoryImpl_Factory
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocal_Factory
import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemote_Factory
import com.renretix.location_flows.address_form.services.sources.remote.service.UserAddressFormService
import com.renretix.location_flows.address_form.tracking.AddressFormTrackingImpl_Factory
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.tracking.services.repositories.LocationFlowsTrackingRepositoryImpl_Factory
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Country
import com.renretix.testing.appLocationData
import com.renretix.testing.fake
import com.renretix.testing.recordTracking
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding and editing an address: the country's form fields from address-forms (UserAddressFormService ->
 * UserAddressFormRemote), the address the form opens with (a saved one by id, else the searched draft), saving
 * it (a new address is created, a saved one updated) and whether the save changes the delivery location.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()
    private val retrofit = retrofitOn(server)
    private val addresses = UserAddressRepositoryImpl_Factory.newInstance(
        UserAddressRemoteDataSourceImpl_Factory.newInstance(retrofit.create(UserAddressService::class.java)),
        locationData,
        AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
        object : LastUsedAddressRepository {
            override suspend fun convertAddressSearchedToManualById(addressId: Long) = Unit
            override suspend fun save(lastUsedAddress: LocationSearched) = Unit
            override suspend fun get(): LastUsedAddress? = null
            override suspend fun remove() = Unit
        }
    )
    private val draft = TemporaryAddressRepositoryImpl_Factory.newInstance(TemporaryAddressLocal_Factory.newInstance())

    @After
    fun tearDown() = server.shutdown()

    private fun address(id: Long?, street: String) = Address().apply {
        this.id = id
        this.street = street
        doorNumber = "1234"
        latitude = "-34.9"
        longitude = "-56.2"
        area = Area().apply { this.id = 17L }
    }

    @Test
    fun `the country's form fields come from the server, required ones marked`() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """[{"inputType":"STREET","labels":{"label":"Street"},"placeholders":{"placeholder":"Main"},""" +
                """"validations":[{"type":"REQUIRED"},{"type":"MAX_LENGTH","configuration":{"length":40}}]},""" +
                """{"inputType":"NOTES","labels":{"label":"Notes"}}]"""
        ))

        val result = UserAddressFormRemote_Factory.newInstance(retrofit.create(UserAddressFormService::class.java))
            .getAddressFormComponents(3L, 5L)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/address-forms", request.encodedPath)
        assertEquals("3", request.queryParameter("countryId"))
        assertEquals("5", request.queryParameter("cityId"))
        val (street, notes) = (result as Result.Success).value
        assertEquals("STREET", street.inputType)
        assertEquals("Street*", street.getDefaultLabel())
        assertEquals("Main", street.getDefaultPlaceholder())
        assertTrue(street.hasMaxLength())
        assertEquals("Notes", notes.getDefaultLabel())
        assertFalse(notes.isRequired())
        assertFalse(notes.showPlaceholder())
    }

    @Test
    fun `a new address is created and a saved one updated, each keeping the server's id`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":99}"""))
        server.enqueue(MockResponse().setBody("""{"id":7}"""))
        val created = address(null, "Colonia")
        val edited = address(7L, "Rivera")
        val save = SaveUserAddressImpl_Factory.newInstance(addresses)

        val createdId = save(created)
        val editedId = save(edited)

        val create = server.takeRequest()
        val update = server.takeRequest()
        assertEquals("POST", create.method)
        assertEquals("/v4/users/myAddresses", create.requestUrl!!.encodedPath)
        assertTrue(create.body.readUtf8().contains("\"street\":\"Colonia\""))
        assertEquals("PUT", update.method)
        assertEquals("/v4/users/myAddresses/7", update.requestUrl!!.encodedPath)
        assertEquals(99L, (createdId as Result.Success).value)
        assertEquals(7L, (editedId as Result.Success).value)
    }

    @Test
    fun `the form opens a saved address by id and the searched draft otherwise`() = runBlocking {
        locationData.setMyLocations(mutableListOf(address(7L, "Rivera")))
        val searched = address(null, "Colonia")
        draft.saveTemporaryAddress(searched)
        val open = GetSavedAddressByIdOrDraftAddressImpl_Factory.newInstance(addresses, draft)

        assertEquals("Rivera", open(7L)!!.street)
        assertSame(searched, open(0L))
        assertSame(searched, open(null))
        draft.clear()
        assertEquals(null, open(null))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `a save changes the delivery location from checkout, onboarding and the header, or when it edits the home address`() = runBlocking {
        val shouldReport = ShouldReportThanAnAddressIsChangedImpl_Factory.newInstance(locationData)
        locationData.homeAddress = address(7L, "Rivera")

        assertTrue(shouldReport(AddressToSave(address(8L, "Colonia"), 5L, userAddressState = UserAddressState.CHECKOUT)))
        assertTrue(shouldReport(AddressToSave(address(8L, "Colonia"), 5L, flowOrigins = Origins.ON_BOARDING)))
        assertTrue(shouldReport(AddressToSave(address(8L, "Colonia"), 5L, flowOrigins = Origins.HEADER)))
        assertTrue(shouldReport(AddressToSave(address(7L, "Rivera"), 5L, flowOrigins = Origins.MY_ADDRESSES)))
        assertFalse(shouldReport(AddressToSave(address(8L, "Colonia"), 5L, flowOrigins = Origins.MY_ADDRESSES)))
        locationData.homeAddress = null
        assertFalse(shouldReport(AddressToSave(address(7L, "Rivera"), 5L)))
    }

    @Test
    fun `the form's loaded and closed events carry the address the form is on`() {
        val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
        recordTracking(sent)
        locationData.setSelectedCountry(Country().apply { id = 3L; name = "Uruguay" })
        val tracking = AddressFormTrackingImpl_Factory.newInstance(
            LocationFlowsTrackingRepositoryImpl_Factory.newInstance(),
            locationData,
            fake<TrackingAttributesRepository> { throw UnsupportedOperationException(it) }
        )
        val address = address(7L, "Rivera").apply { cityName = "Montevideo" }

        tracking.trackAddressFormLoaded(address, MapTrackingOrigin.CHECKOUT)
        tracking.trackAddressFormSaveSuccess(address, MapTrackingOrigin.CHECKOUT)

        assertEquals(listOf("address_form_loaded", "address_form_closed"), sent.map { it.first })
        assertEquals(List(2) { "Rivera 1234, Montevideo, Uruguay" }, sent.map { it.second["locationAddress"] })
    }
}
