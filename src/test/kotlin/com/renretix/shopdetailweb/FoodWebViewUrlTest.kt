package com.renretix.shopdetailweb

import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeeplinkResult
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetLocationImpl
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCaseImpl
import com.renretix.shopdetailweb.services.LocationServiceImpl
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel
import com.renretix.testing.fake
import com.renretix.testing.linkServicesAnswering
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The web shop's address: the user's location (the location deeplinks as the routing answers
 * them), the shop and the delivery type from the ui model, then the caller's own parameters.
 */
@RunWith(RobolectricTestRunner::class)
class FoodWebViewUrlTest {

    private val answers = mutableMapOf<String, Any>()
    private val router = linkServicesAnswering(answers)

    private fun appProperties(demo: Boolean) =
        fake<AppProperties> { if (it == "isDemoFlavor") demo else throw UnsupportedOperationException(it) }

    private fun useCase(demo: Boolean = false) = GetUrlUseCaseImpl(
        appProperties(demo),
        LocationServiceImpl(GetLocationImpl(router, ReportHandler), router),
    )

    private fun locatedInMontevideo() {
        answers["renretix://location/all"] = DeeplinkResult(
            DeeplinkResult.Location(DeeplinkResult.Place("Av. 18 de Julio 1234"), DeeplinkResult.Country("UY"))
        )
        answers["renretix://location/current_coordinates"] = LocationServiceImpl.Coordinates(-34.9, -56.1)
    }

    @Test
    fun `the shop opens at the user's location with its delivery type and the caller's parameters`() {
        locatedInMontevideo()
        val model = FoodWebViewUiModel(null, linkedMapOf("restaurant_id" to "123", "pickup" to "true"))

        val url = runBlocking { useCase()(model) }

        assertEquals(
            "https://web-apps.renretix.com/shop-details-standalone?c=.uy&lat=-34.9&lng=-56.1&Id=123" +
                "&origin=shop_list&occasion=PICK_UP&pickup=true&bt=RESTAURANT&restaurant_id=123",
            url,
        )
    }

    @Test
    fun `the demo flavour opens staging and a joker shop says so`() {
        locatedInMontevideo()
        val model = FoodWebViewUiModel(null, linkedMapOf("restaurant_id" to "7")).apply { isJoker = true }

        val url = runBlocking { useCase(demo = true)(model) }

        assertEquals(
            "https://stg-web-apps.renretix.com/shop-details-standalone?c=.uy&lat=-34.9&lng=-56.1&Id=7" +
                "&origin=shop_list&occasion=DELIVERY&pickup=false&bt=RESTAURANT&isJoker=true&restaurant_id=7",
            url,
        )
    }

    @Test
    fun `no url is built without coordinates`() {
        answers["renretix://location/current_coordinates"] = LocationServiceImpl.Coordinates(0.0, -56.1)

        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { useCase()(FoodWebViewUiModel(null, linkedMapOf("restaurant_id" to "7"))) }
        }
    }
}
