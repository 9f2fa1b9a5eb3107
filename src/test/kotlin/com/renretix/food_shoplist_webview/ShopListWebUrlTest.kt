package com.renretix.food_shoplist_webview

import com.renretix.commons.properties.AppProperties
import com.renretix.food_shoplist_webview.businesslogic.usecases.BuildShopListWebUrlUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.GetCoordinatesImpl
import com.renretix.food_shoplist_webview.businesslogic.usecases.GetJokerStatusUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.GetJokerVariationUseCase
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.testing.appLocationData
import com.renretix.testing.fake
import com.renretix.testing.linkServicesAnswering
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The food shop list web page's address: the stored location, the vertical and the caller's
 * filters as query parameters, then the joker offer state the joker services answer.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListWebUrlTest {

    private val locationData: LocationDataRepository = appLocationData()

    /** The joker and location services as the routing answers their deeplinks. */
    private val answers = mutableMapOf<String, Any>()
    private val router = linkServicesAnswering(answers)

    private fun appProperties(demo: Boolean) =
        fake<AppProperties> { if (it == "isDemoFlavor") demo else throw UnsupportedOperationException(it) }

    private fun useCase(demo: Boolean = false) = BuildShopListWebUrlUseCase(
        GetJokerStatusUseCase(router),
        GetJokerVariationUseCase(router),
        appProperties(demo),
        GetCoordinatesImpl(locationData, router),
    )

    @Test
    fun `the page opens on the stored location with the vertical, the caller's filters and the joker state`() {
        locationData.setSelectedCountry(Country().apply { code = "AR" })
        locationData.setSelectedCity(City().apply { name = "San Isidro" })
        locationData.setLatitude(-34.47)
        locationData.setLongitude(-58.51)
        answers["renretix://joker/services/status"] = GetJokerStatusUseCase.JokerStatus(isAvailable = true)
        answers["renretix://joker/services/variation"] = GetJokerVariationUseCase.VariationResponse("B")

        val url = runBlocking { useCase().buildUrl("restaurant", linkedMapOf("sort" to "rating", "lat" to "0")) }

        assertEquals(
            "https://web-apps.foodapp.example/food-home?c=.ar&lat=-34.47&lng=-58.51&city=San%20Isidro" +
                "&address=&bt=RESTAURANT&sort=rating&joker_offer=true&joker_variation=B",
            url,
        )
    }

    @Test
    fun `the demo flavour opens staging, the current point stands in for a missing one, and joker is off by default`() {
        answers["renretix://location/current_coordinates"] = GetCoordinatesImpl.Coordinates(-34.9, -56.1)

        val url = runBlocking { useCase(demo = true).buildUrl("coffee", emptyMap()) }

        assertEquals(
            "https://stg-web-apps.foodapp.example/food-home?c=.&lat=-34.9&lng=-56.1&city=&address=&bt=COFFEE" +
                "&joker_offer=false&joker_variation=OFF",
            url,
        )
    }

    @Test
    fun `no stored or current point builds no address`() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { useCase().buildUrl("restaurant", emptyMap()) }
        }
        assertEquals("Coordinates must not be null", error.message)
    }
}
