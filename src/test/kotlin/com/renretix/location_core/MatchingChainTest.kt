@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.location_core.businesslogic.actions.CheckIfLocationForCoordinatesIsAvailableImpl_Factory
import com.renretix.location_core.businesslogic.actions.ClearLocationDataWhenChangingCountry
import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.processor.AddressValidatedProcessorImpl_Factory
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessorImpl_Factory
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessorImpl_Factory
import com.renretix.location_core.businesslogic.processor.ProcessorResult
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The matching chain for the user's current point: city and country of the point -> login check ->
 * the nearby saved address becomes the location (or is shown on the validation map).
 */
@RunWith(RobolectricTestRunner::class)
class MatchingChainTest {

    private val locationData = appLocationData().apply { setAvailableCountries(mutableMapOf(3L to Country().apply { id = 3L; code = "uy" })) }
    private val navigations = mutableListOf<String>()
    private val fwfAttributes = mutableMapOf<String, Any?>()
    private val updates = mutableListOf<LocationSearched>()

    private fun <T> recorder(type: Class<T>, onCall: (String, Array<out Any?>) -> Unit): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            onCall(method.name, args ?: emptyArray()); null
        })

    private fun run(country: Country, logged: Boolean, address: Address): ProcessorResult = runBlocking {
        val flows = recorder(LocationMonolithFlows::class.java) { name, _ -> navigations += name }
        val fwf = recorder(FwfManagerInterface::class.java) { name, args ->
            if (name == "setUserAttribute") fwfAttributes[args[0] as String] = args[1]
        }
        val getLocationData = object : GetLocationDataForCoordinates {
            override suspend fun invoke(latitude: Double, longitude: Double): Result<LocationDataForCoordinates> =
                Result.Success(LocationDataForCoordinates(City().apply { id = 5L; name = "Montevideo" }, country))
        }
        val updateLocationManager = object : UpdateLocationManager {
            override fun updateUserLocationSearchedNotNearLocation(locationSearched: LocationSearched) {
                updates += locationSearched
            }
        }
        val first = LocationForCoordinatesProcessorImpl_Factory.newInstance(
            locationData, getLocationData, CheckIfLocationForCoordinatesIsAvailableImpl_Factory.newInstance(locationData),
            flows, fwf, object : ClearLocationDataWhenChangingCountry { override suspend fun invoke() {} }
        )
        val login = CheckUserLoginProcessorImpl_Factory.newInstance(
            object : CheckIfUserIsLogged { override suspend fun invoke() = logged }, flows
        )
        first.setNextProcessor(login)
        login.setNextProcessor(AddressValidatedProcessorImpl_Factory.newInstance(flows, updateLocationManager))
        ProcessorResult(coordinates = Coordinates(-34.9, -56.2), nearUserAddress = address).also { first.resolve(it) }
    }

    private fun address(validated: Boolean) = Address().apply { id = 41L; street = "Rivera"; isValidated = validated }

    @Test
    fun `a logged user's validated nearby address becomes the location, with the point's city and country`() {
        val result = run(Country().apply { id = 3L; code = "uy" }, logged = true, address = address(validated = true))

        val update = updates.single() as LocationSearched.MatchingAddressSearched
        assertEquals(41L, update.address.id)
        assertEquals("Montevideo", update.city.name)
        assertEquals(3L, update.country!!.id)
        assertEquals(3L, locationData.getSelectedCountry()!!.id)
        assertEquals(5L, locationData.getSelectedCity()!!.id)
        assertEquals("uy", fwfAttributes["country"])
        assertEquals("Montevideo", fwfAttributes["city"])
        assertEquals(5L, result.locationForCoordinates!!.city!!.id)
        assertTrue(navigations.isEmpty())
    }

    @Test
    fun `an address not validated goes to the validation map, a guest and an unserved country to the address search`() {
        run(Country().apply { id = 3L; code = "uy" }, logged = true, address = address(validated = false))
        run(Country().apply { id = 3L; code = "uy" }, logged = false, address = address(validated = true))
        run(Country().apply { id = 9L; code = "zz" }, logged = true, address = address(validated = true))

        assertEquals(listOf("gotoSearchValidationMap", "gotoSearchByAddressAux", "gotoSearchByAddressAux"), navigations)
        assertTrue(updates.isEmpty())
        assertEquals(3L, locationData.getSelectedCountry()!!.id)
    }
}
