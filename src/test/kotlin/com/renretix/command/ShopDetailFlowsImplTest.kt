package com.renretix.command

import android.app.Activity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The shop detail flows' reopening of the selected shop (the legacy screens' "back to the shop"): with no shop
 * selected, the user is sent to the shop list instead.
 * Pending: ShopDetailFlowsImpl waits for shopdetail's ShopDetailActivity (legacy-shop) to join the build.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDetailFlowsImplTest {

    private val navigationCalls = mutableListOf<String>()
    private var selectedShop: Shop? = null

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val shops: ShopDataRepository = fake { name, args ->
        when (name) {
            "getSelectedShop" -> selectedShop
            "setSelectedShop" -> { selectedShop = args!![0] as Shop; true }
            else -> null
        }
    }
    private val navigation: NavigationCommandI = fake { name, _ -> navigationCalls += name; null }

    private val flows = ShopDetailFlowsImpl(shops, navigation, fake<DeeplinkRouter> { _, _ -> null }, fake<FoodWebViewManager> { _, _ -> null })

    @Test
    fun reopeningWithNoSelectedShopGoesToTheShopList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        flows.startShopDetailWithSelectedShop(activity, null)

        assertEquals(listOf("gotoShopList"), navigationCalls)
    }
}
