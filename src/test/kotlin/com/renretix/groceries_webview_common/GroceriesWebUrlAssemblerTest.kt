package com.renretix.groceries_webview_common

import android.net.Uri
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssemblerImpl
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.testing.TestAppProperties
import com.renretix.testing.appLocationData
import com.renretix.testing.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The groceries web page's address as the screen's assembler builds it: the user's street, as entered, reaches the
 * page whole, and the cart's id after it.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesWebUrlAssemblerTest {

    @Test
    fun `an entered street with a number sign reaches the page whole, with the cart after it`() {
        val locationData = appLocationData().apply {
            setSelectedCountry(Country().apply { code = "CO" })
            setSelectedCity(City().apply { name = "Bogotá" })
            setEnteredStreet(Street(name = "Calle 80 # 12-34"))
        }
        val cart = fake<GroceriesCartRepository> { if (it == "getCartGuid") "cart-9" else throw UnsupportedOperationException(it) }

        val page = Uri.parse(GroceriesWebUrlAssemblerImpl(TestAppProperties(), locationData, cart).buildUrl(null))

        assertEquals("Calle 80 # 12-34", page.getQueryParameter("address"))
        assertEquals("Bogotá", page.getQueryParameter("city"))
        assertEquals("cart-9", page.getQueryParameter("cart_id"))
        assertEquals("https://web-apps.example", "${page.scheme}://${page.authority}${page.path}")
    }
}
