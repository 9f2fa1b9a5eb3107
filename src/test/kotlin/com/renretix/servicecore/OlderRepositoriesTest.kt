package com.renretix.servicecore

import com.renretix.commons.properties.SessionProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Street
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.LocationRepository_Factory
import com.renretix.servicecore.repositories.MeasurementUnitsRepository_Factory
import com.renretix.servicecore.repositories.PlusRepository_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location, measurement-unit and Plus repositories, built by their factories against a local server. */
@RunWith(RobolectricTestRunner::class)
class OlderRepositoriesTest {

    private val server = MockWebServer()

    private val apiClient = apiClientOn(server, versioned = true)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not expected: ${m.name}") } as T

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun locatingAnAddressFillsBlankStreetFieldsFromTheTypedAddress() {
        server.enqueue(MockResponse().setBody("""{"addresses":[{"name":"","number":"1234"}]}"""))
        val typed = Address().apply { street = "av. italia"; doorNumber = "99"; corner = "bolivia" }
        var streets: List<Street>? = null

        LocationRepository_Factory.newInstance(
            TaskSchedulerImpl(), apiClient, unused<SessionProperties>(), unused<LocationDataRepository>(), silentErrors(),
            Schedulers.trampoline(), Schedulers.trampoline()
        ).locateAddress("uy", "montevideo", "av. italia 99", typed, { found, _ -> streets = found })

        assertEquals("/v2/geo/locateAddress?country=uy&city=montevideo&address=av.%20italia%2099", server.takeRequest().path)
        val street = streets!!.single()
        assertEquals(listOf("Av. Italia", "bolivia", "1234"), listOf(street.name, street.corner, street.number))
    }

    @Test
    fun measurementUnitsAreHandedOnKeyedByTheirId() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":3,"singular":"kilo","shortName":"kg"},{"id":5,"singular":"litro"}]}"""))
        var units: Map<Long, MeasurementUnit>? = null

        MeasurementUnitsRepository_Factory.newInstance(
            apiClient, TaskSchedulerImpl(), silentErrors(), Schedulers.trampoline(), Schedulers.trampoline()
        ).getUnitsMap({ units = it })

        assertEquals("GET /v2/measurementUnits", server.takeRequest().run { "$method $path" })
        assertEquals(setOf(3L, 5L), units!!.keys)
        assertEquals("kg", units!![3L]!!.shortName)
    }

    @Test
    fun plusPlansOfACountryReachTheCallerAndAFailureReachesTheErrorCallback() {
        val repository = PlusRepository_Factory.newInstance(
            TaskSchedulerImpl(), apiClient, silentErrors(), Schedulers.trampoline(), Schedulers.trampoline()
        )
        server.enqueue(MockResponse().setBody("""{"data":[{"id":1,"name":"Plus"}]}"""))
        var plans: List<PlusPlan>? = null
        repository.getPlansByCountry(2L, { plans = it })
        assertEquals("GET /v1/plans?countryId=2", server.takeRequest().run { "$method $path" })
        assertEquals(listOf(PlusPlan(1, "Plus")), plans)

        server.enqueue(MockResponse().setResponseCode(500))
        var failed = false
        var finished = false
        repository.getPlansByCountry(2L, { plans = emptyList() }, { _, _, _ -> failed = true }, { finished = true })
        assertEquals(true, failed)
        assertEquals(listOf(PlusPlan(1, "Plus")), plans)
        assertEquals(true, finished)
    }
}
