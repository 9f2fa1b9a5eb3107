package com.renretix.handlers

import android.os.Looper
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.businesslogic.actions.ValidatePointsResult
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop
import com.renretix.testing.FeatureModulesOnMockServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The address form's point check (ValidatePointsByUserAddressStateImpl, which the app binds for the form's
 * SaveAddressViewModel): an address saved from the checkout is checked against the checkout's shop, by asking the
 * backend whether the shop delivers to the address's point; a point it delivers to passes and marks the shop as
 * delivering there, one it doesn't is out of delivery. An address saved from anywhere else (home, here) passes unasked.
 * Runs on the app's own application with the feature modules, whose Koin graph gives the binding; the app's
 * Retrofit client reaches a local server through the "backend.url" setting.
 */
class AddressPointValidationTest : FeatureModulesOnMockServer() {

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        if (!url.encodedPath.endsWith("/shippingInfoForLocation")) return null
        asked += "${url.encodedPath} point=${url.queryParameter("point")}"
        return MockResponse().setBody("""{"delivers": ${url.queryParameter("point") == "-34.9,-56.2"}, "deliveryTime": "30 - 45"}""")
    }

    override val country: Country? = null

    private fun check(state: UserAddressState, point: String): ValidatePointsResult? {
        var result: ValidatePointsResult? = null
        PeyaKoinJavaComponent.get(ValidatePointsByUserAddressState::class.java).invoke(state, point) { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun aCheckoutAddressIsCheckedAgainstTheCheckoutsShop() {
        val checkout = PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java)
        checkout.selectedShop = Shop().apply { id = 101; name = "Pizza Nostra" }

        assertEquals(ValidatePointsResult.IsValid, check(UserAddressState.HOME, "-35.0,-57.0"))
        assertTrue(asked.toString(), asked.isEmpty())

        assertEquals(ValidatePointsResult.OutOfDelivery, check(UserAddressState.CHECKOUT, "-35.0,-57.0"))
        assertEquals(ValidatePointsResult.IsValid, check(UserAddressState.CHECKOUT, "-34.9,-56.2"))
        assertEquals(
            listOf("/restaurants/101/shippingInfoForLocation point=-35.0,-57.0", "/restaurants/101/shippingInfoForLocation point=-34.9,-56.2"),
            asked.map { it.substring(it.indexOf("/restaurants/")) }
        )
        assertTrue(checkout.selectedShop!!.isDeliversToCoordinates)
    }
}
