package com.renretix.groceries_webview_common

import android.net.Uri
import com.renretix.commons.properties.AppProperties
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssemblerImpl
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
        val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            if (method.name == "isDemoFlavor") false else throw UnsupportedOperationException(method.name)
        } as AppProperties
        val cart = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartRepository::class.java)) { _, method, _ ->
            if (method.name == "getCartGuid") "cart-9" else throw UnsupportedOperationException(method.name)
        } as GroceriesCartRepository

        val page = Uri.parse(GroceriesWebUrlAssemblerImpl(appProperties, locationData, cart).buildUrl(null))

        assertEquals("Calle 80 # 12-34", page.getQueryParameter("address"))
        assertEquals("Bogotá", page.getQueryParameter("city"))
        assertEquals("cart-9", page.getQueryParameter("cart_id"))
        assertEquals("https://web-apps.example", "${page.scheme}://${page.authority}${page.path}")
    }
}
