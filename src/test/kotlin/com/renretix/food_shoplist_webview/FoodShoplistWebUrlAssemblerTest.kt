package com.renretix.food_shoplist_webview

import com.renretix.commons.properties.AppProperties
import com.renretix.food_shoplist_webview.utils.FoodShoplistWebUrlAssembler
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The address of the shop list page that the Hilt-built view model opens: the stored location, the
 * vertical and the caller's extra parameters, with the location keys kept from being overridden.
 */
@RunWith(RobolectricTestRunner::class)
class FoodShoplistWebUrlAssemblerTest {

    private val locationData: LocationDataRepository = appLocationData()

    private fun appProperties(demo: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            if (method.name == "isDemoFlavor") demo else throw UnsupportedOperationException(method.name)
        } as AppProperties

    @Test
    fun `the page opens on the stored location and vertical, with the caller's own parameters after them`() {
        locationData.setSelectedCountry(Country().apply { code = "AR" })
        locationData.setSelectedCity(City().apply { name = "San Isidro" })
        locationData.setEnteredStreet(Street(name = "Av  Centenario", number = "1234"))
        locationData.setLatitude(-34.47)
        locationData.setLongitude(-58.51)

        val url = FoodShoplistWebUrlAssembler(appProperties(demo = false), locationData)
            .buildUrl("RESTAURANT", linkedMapOf("origin" to "fdHome", "lat" to "0", "bt" to "COFFEE"))

        assertEquals(
            "https://web-apps.shop-platform.example/shop-list-webview/restaurantes?c=.ar&lat=-34.47&lng=-58.51" +
                "&city=San%20Isidro&address=Av%20Centenario%201234&bt=RESTAURANT&origin=fdHome",
            url,
        )
    }

    @Test
    fun `the demo flavour opens the staging page`() {
        val url = FoodShoplistWebUrlAssembler(appProperties(demo = true), locationData).buildUrl("COFFEE", emptyMap())

        assertEquals(
            "https://stg-web-apps.shop-platform.example/shop-list-webview/restaurantes?c=.&lat=0.0&lng=0.0" +
                "&city=&address=&bt=COFFEE",
            url,
        )
    }
}
