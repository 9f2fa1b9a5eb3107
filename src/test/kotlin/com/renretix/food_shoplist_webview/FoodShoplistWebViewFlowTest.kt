package com.renretix.food_shoplist_webview

import android.app.Activity
import com.renretix.food_shoplist_webview.businesslogic.managers.ShoplistWebviewManager
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlowImpl_Factory
import com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.filter.shops.VerticalType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening the web shop list as the app's Hilt component builds the flow (FoodShoplistWebViewFlowImpl
 * on ShoplistWebviewManager): restaurants and coffee open FoodShoplistWebviewActivity while their
 * flag is on; otherwise the caller's own screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class FoodShoplistWebViewFlowTest {

    private val flags = mutableMapOf<String, Boolean>()
    private val attributes = mutableMapOf<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    private val fwfExecutor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
        if (method.name == "getFeature") {
            val flag = args[0] as String
            (args.last() as (FwfResult) -> Unit)(FwfResult(flag, isEnabled = flags[flag] == true))
        }
        null
    } as FwfExecutor

    private val fwfManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfManagerInterface::class.java)) { _, method, args ->
        if (method.name == "setUserAttribute") attributes[args[0] as String] = args[1]
        null
    } as FwfManagerInterface

    private val flow: FoodShoplistWebViewFlow =
        FoodShoplistWebViewFlowImpl_Factory.newInstance(ShoplistWebviewManager(fwfExecutor, fwfManager))

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `restaurants open the web shop list with the vertical and the caller's parameters while its flag is on`() {
        flags["and-shoplist-webview-mode"] = true
        var fellBack = false

        flow.goToFoodShoplistWebView(activity, "RESTAURANT", hashMapOf("origin" to "fdHome")) { fellBack = true }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FoodShoplistWebviewActivity::class.java.name, started.component?.className)
        assertEquals("RESTAURANT", started.getStringExtra("arg_vertical"))
        assertEquals(hashMapOf("origin" to "fdHome"), started.getSerializableExtra("arg_extra_parameters"))
        assertFalse(fellBack)
        assertEquals(VerticalType.RESTAURANT, attributes[FwfContextAttributes.ATTR_BUSINESS_TYPE.value])
    }

    @Test
    fun `with coffee's flag off, or for a vertical the web list does not serve, the caller's screen opens`() {
        flags["and-shoplist-webview-mode"] = true
        var fallbacks = 0

        flow.goToFoodShoplistWebView(activity, "COFFEE", hashMapOf()) { fallbacks++ }
        flow.goToFoodShoplistWebView(activity, "restaurant", hashMapOf()) { fallbacks++ }

        assertEquals(2, fallbacks)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(VerticalType.COFFEE == attributes[FwfContextAttributes.ATTR_BUSINESS_TYPE.value])
    }
}
