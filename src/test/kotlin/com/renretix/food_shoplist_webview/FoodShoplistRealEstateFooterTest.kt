package com.renretix.food_shoplist_webview

import com.renretix.food_shoplist_webview.businesslogic.usecases.ShouldShowRealEstateOrchestrator
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The real estate footer over the shop list page: shown while its flag is on, except when the list
 * was opened from the food home or from the fleeting discounts modal.
 */
class FoodShoplistRealEstateFooterTest {

    private var flagOn = true
    private val asked = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    private val fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
        if (method.name == "getFeature") {
            asked += args[0] as String
            (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, isEnabled = flagOn))
        }
        null
    } as FwfExecutor

    private fun shows(parameters: Map<String, String>) =
        runBlocking { ShouldShowRealEstateOrchestrator(fwfExecutor).shouldShowRealEstate(parameters) }

    @Test
    fun `the footer shows over a list opened from anywhere but the food home and the fleeting discounts`() {
        assertEquals(true, shows(mapOf("origin" to "launcher")))
        assertEquals(true, shows(emptyMap()))
        assertEquals(false, shows(mapOf("origin" to "fdHome")))
        assertEquals(false, shows(mapOf("modal" to "fleetingDiscounts")))
        assertEquals("and-real-estate-fixed-footer-foodshoplist", asked.first())
    }

    @Test
    fun `with its flag off the footer never shows`() {
        flagOn = false

        assertEquals(false, shows(mapOf("origin" to "launcher")))
    }
}
