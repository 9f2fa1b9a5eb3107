@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.businesslogic.entities.AreaResolutionType
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.autocomplete.domain.usecases.GetPlaceInformationUseCase_Factory
import com.renretix.location_flows.autocomplete.domain.usecases.GetPredictionsFromAutocompleteServiceImpl_Factory
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQueryImpl_Factory
import com.renretix.location_flows.autocomplete.services.repositories.AutoCompleteRepositoryImpl_Factory
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSourceImpl_Factory
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSourceImpl_Factory
import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountryImpl_Factory
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQueryImp_Factory
import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQueryImpl_Factory
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearchedImpl_Factory
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddressesImpl_Factory
import com.renretix.location_flows.core.services.TokenGeneratorImpl_Factory
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Country
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The address search: what the user types goes to geo/autocomplete (AutoCompleteServices -> remote data
 * source -> repository) with the flow's country and a session token, and the suggestions are listed after
 * the matching recent searches and saved addresses (SearchByQueryImpl); a chosen suggestion is asked for
 * with geo/place/{id}, which ends the token's session.
 */
class AddressSearchTest : LocationOnMockServer() {

    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val replies = mutableMapOf<String, MockResponse>()
    private var logged = true

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                replies[request.requestUrl!!.encodedPath] ?: MockResponse().setResponseCode(404)
        }
    }

    private val autocomplete = AutoCompleteRepositoryImpl_Factory.newInstance(
        AutoCompleteRemoteDataSourceImpl_Factory.newInstance(
            retrofit.create(AutoCompleteServices::class.java),
            SessionTokenDataSourceImpl_Factory.newInstance(TokenGeneratorImpl_Factory.newInstance())
        ),
        flowContext,
        areas
    )
    private val searchByQuery = run {
        val userAddresses = UserAddressRepositoryImpl_Factory.newInstance(
            UserAddressRemoteDataSourceImpl_Factory.newInstance(retrofit.create(UserAddressService::class.java)),
            locationData,
            AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
            lastUsed
        )
        val loggedIn = object : CheckIfUserIsLogged {
            override suspend fun invoke() = logged
        }
        SearchByQueryImpl_Factory.newInstance(
            GetPredictionsFromAutocompleteServiceImpl_Factory.newInstance(autocomplete),
            GetPredictionsFromUserAddressesImpl_Factory.newInstance(
                SearchMyAddressByQueryImpl_Factory.newInstance(
                    GetUserAddressesForCurrentCountryImpl_Factory.newInstance(userAddresses, flowContext, loggedIn)
                )
            ),
            GetPredictionsFromRecentlySearchedImpl_Factory.newInstance(
                RecentlySearchedByQueryImp_Factory.newInstance(recent)
            )
        )
    }

    private fun inUruguay() {
        locationData.availableCountries = mutableMapOf(3L to Country().apply { id = 3L; code = "UY"; name = "Uruguay" })
        countries.saveDraft(3L)
        flowContext.setLatitude(-34.9)
        flowContext.setLongitude(-56.2)
    }

    private fun predictionsReply(vararg descriptions: String) = MockResponse().setBody(
        descriptions.mapIndexed { i, d -> """{"description":"$d","place_id":"place-$i"}""" }
            .joinToString(",", """{"predictions":[""", "]}")
    )

    @Test
    fun `typed text lists recent searches, saved addresses and then the service's suggestions`() = runBlocking {
        inUruguay()
        recent.save(RecentlySearchedAddress(id = "r1", street = "Rivera", door = "2020", latitude = -34.9, longitude = -56.2, areaName = "Pocitos"))
        recent.save(RecentlySearchedAddress(id = "r2", street = "Colonia", door = "10", latitude = -34.9, longitude = -56.2))
        locationData.setMyLocations(
            mutableListOf(
                Address.Builder().id(7L).street("Rivera").doorNumber("3030").alias("Home").cityName("Montevideo").build(),
                Address.Builder().id(8L).street("Mercedes").doorNumber("5").build(),
            )
        )
        replies["/geo/autocomplete"] = predictionsReply("Rivera 1000, Montevideo", "Rivera, Maldonado")

        val result = searchByQuery.invoke("rivera", true)

        val request = server.takeRequest().requestUrl!!
        assertEquals("rivera", request.queryParameter("input"))
        assertEquals("UY", request.queryParameter("country"))
        assertEquals("-34.9", request.queryParameter("lat"))
        assertEquals("-56.2", request.queryParameter("lng"))
        assertTrue(request.queryParameter("uuid")!!.isNotEmpty())
        assertEquals(
            listOf(
                PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS,
                PredictionOrigin.FROM_MY_ADDRESSES,
                PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES,
                PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES,
            ),
            result.map { it.origin }
        )
        assertEquals(listOf("r1", "7", "place-0", "place-1"), result.map { it.id })
        assertEquals("Rivera 2020, Pocitos", result[0].description)
        assertEquals("Home", result[1].title)
        assertEquals("Rivera 3030, Montevideo", result[1].description)
        assertEquals("Rivera 1000, Montevideo", result[2].description)
    }

    @Test
    fun `a chosen suggestion is fetched with the search's token, keeps its area match and ends the session`() = runBlocking {
        inUruguay()
        replies["/geo/autocomplete"] = predictionsReply("Rivera 1000, Montevideo")
        replies["/geo/place/place-0"] = MockResponse().setBody(
            """{"id":"place-0","address":"Rivera 1000","area_id":17,"area_name":"Pocitos","city_id":5,"country_id":3,""" +
                """"door":"1000","latitude":-34.91,"longitude":-56.15,"street":"Rivera","area_matching_type":"exact"}"""
        )

        searchByQuery.invoke("rivera", false)
        val place = GetPlaceInformationUseCase_Factory.newInstance(autocomplete).invoke("place-0")
        searchByQuery.invoke("colonia", false)

        val searchToken = server.takeRequest().requestUrl!!.queryParameter("uuid")
        val placeRequest = server.takeRequest().requestUrl!!
        val nextToken = server.takeRequest().requestUrl!!.queryParameter("uuid")
        assertEquals("/geo/place/place-0", placeRequest.encodedPath)
        assertEquals(searchToken, placeRequest.queryParameter("uuid"))
        assertNotEquals(searchToken, nextToken)
        val value = (place as Result.Success).value
        assertEquals("Rivera", value.street)
        assertEquals(17L, value.areaId)
        assertEquals(-34.91, value.latitude, 0.0)
        assertEquals(AreaResolutionType.Exact, areas.getAreaResolutionType())
    }

    @Test
    fun `short text, hidden saved addresses, a signed-out user and service errors leave their groups empty`() = runBlocking {
        inUruguay()
        recent.save(RecentlySearchedAddress(id = "r1", street = "Rivera", door = "2020", latitude = -34.9, longitude = -56.2))
        locationData.setMyLocations(mutableListOf(Address.Builder().id(7L).street("Rivera").doorNumber("1").build()))
        replies["/geo/autocomplete"] = MockResponse().setResponseCode(500)

        val short = searchByQuery.invoke("ri", true)
        val hidden = searchByQuery.invoke("rivera", false)
        logged = false
        val signedOut = searchByQuery.invoke("rivera", true)

        assertEquals(listOf("r1", "7"), short.map { it.id })
        assertEquals(listOf("r1"), hidden.map { it.id })
        assertEquals(listOf("r1"), signedOut.map { it.id })
        assertEquals(2, server.requestCount)
    }
}
