package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.FoodSearchMultiVerticalDeeplinkHandlerDelegate
import com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation.FoodSearchVerticalDeeplinkHandlerDelegate
import com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity
import com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search links' delegates: with the searchx migration flag on they route the link's parameters to the migrated
 * searchx link; off, they open the food search screen with the parameters as extras.
 */
@RunWith(RobolectricTestRunner::class)
class FoodSearchDelegatesTest {

    private val routed = mutableListOf<String?>()
    private val asked = mutableListOf<String>()

    private val router = object : DeeplinkRouter {
        override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean) { routed += url }
        override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean?) { routed += url }
        override fun canResolve(url: String?) = true
    }

    /** A flag SDK answering every feature with [enabled]. */
    private fun flags(enabled: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                asked += args[0] as String
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, null, isEnabled = enabled))
            }
            null
        } as FwfExecutor

    private val source = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val params = linkedMapOf("origin" to "home", "businessType" to "RESTAURANT")

    @Test
    fun `with the migration flag on the search link goes to the migrated searchx link with its parameters`() {
        FoodSearchVerticalDeeplinkHandlerDelegate(flags(true), router, Dispatchers.Unconfined).goToActivity(source, params)
        FoodSearchMultiVerticalDeeplinkHandlerDelegate(flags(true), router, Dispatchers.Unconfined).goToActivity(source, params)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("searchx-module-migration-enabled", "searchx-module-migration-enabled"), asked)
        assertEquals(
            listOf(
                "renretix://searchx/search-vertical?origin=home&businessType=RESTAURANT",
                "renretix://searchx/search-multivertical?origin=home&businessType=RESTAURANT",
            ),
            routed,
        )
        assertNull(shadowOf(source).nextStartedActivity)
    }

    @Test
    fun `with the migration flag off the search screens open with the link's parameters`() {
        FoodSearchVerticalDeeplinkHandlerDelegate(flags(false), router, Dispatchers.Unconfined).goToActivity(source, params)
        shadowOf(Looper.getMainLooper()).idle()
        val vertical = shadowOf(source).nextStartedActivity
        assertEquals(FoodSearchVerticalActivity::class.java.name, vertical.component!!.className)
        assertEquals("home", vertical.getStringExtra("origin"))
        assertEquals("RESTAURANT", vertical.getStringExtra("businessType"))

        FoodSearchMultiVerticalDeeplinkHandlerDelegate(flags(false), router, Dispatchers.Unconfined).goToActivity(source, params)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FoodSearchMultiVerticalActivity::class.java.name, shadowOf(source).nextStartedActivity.component!!.className)
        assertEquals(emptyList<String?>(), routed)
    }
}
