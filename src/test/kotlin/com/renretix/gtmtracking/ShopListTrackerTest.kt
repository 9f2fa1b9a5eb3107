package com.renretix.gtmtracking

import android.content.Context
import com.google.gson.Gson
import com.renretix.commons.di.DependenciesNotifier
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.gtmtracking.shoplist.GetPlusDiscountTrackValue
import com.renretix.gtmtracking.shoplist.ShopListTracker
import com.renretix.home.network.Channel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.model.ShopListShop
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop list's tracker (what ShopListDispatcher's queued events end in): the open/closed and
 * channel counts it reports for a loaded list, and the plus delivery-fee value of a shop parsed
 * from the search payload.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListTrackerTest {

    @Before
    fun setUp() {
        // The GTM handlers read their context, session and location from the app's Koin context.
        val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, _, _ -> null }
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { Session() }
                single { location as LocationDataRepository }
            })
        })
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
    }

    private fun shop(id: Long, opened: Int, preOrder: Boolean = false, channels: List<Int> = emptyList()) = Shop().apply {
        setId(id)
        setOpened(opened)
        setAcceptsPreOrder(preOrder)
        setChannels(ArrayList(channels))
    }

    @Test
    fun `a loaded list is counted by closing state and grouped by channel key`() {
        val notifier = object : DependenciesNotifier {
            override fun initBaseDependencies(callback: (() -> Unit)?) { callback?.invoke() }
            override fun initFeatureDependencies(callback: (() -> Unit)?) { callback?.invoke() }
        }
        val channels = listOf(
            Channel().apply { id = 1; keyName = "best-ratings" },
            Channel().apply { id = 2; keyName = "" },
        )
        val shops = listOf(
            shop(1, opened = 2, preOrder = true, channels = listOf(1, 2)),
            shop(2, opened = 2, preOrder = false, channels = listOf(1)),
            shop(3, opened = 5),
        )

        val model = ShopListTracker(notifier).loadRestaurantQuantity(shops, channels)

        assertEquals(1, model.shopClosedPreOrderQuantity)
        assertEquals(1, model.shopClosedNoPreOrderQuantity)
        assertEquals(1, model.shopClosedTodayQuantity)
        assertEquals(mapOf("best_ratings" to 2), model.quantityRestaurantWithChannels)
    }

    @Test
    fun `the plus value is the truncated loyalty delivery-fee discount of a list shop`() {
        val json = """{"id":7,"walkingDistance":1.5,"distance":2.0,"discounts":[
            {"type":"DELIVERY_FEE","calculation_type":"PERCENTAGE","amount":12.9,"initiative_project":"LOYALTY"}]}"""
        val listShop = Gson().fromJson(json, ShopListShop::class.java)

        assertEquals(1.5, listShop.walkingDistance, 0.0)
        assertEquals("true 12%", GetPlusDiscountTrackValue().invoke(listShop))
        assertEquals("false 0%", GetPlusDiscountTrackValue().invoke(Shop()))
    }
}
