package com.renretix.food_cart

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_cart.businesslogic.tracking.manager.FoodAddToCartTrackingManagerImpl_Factory
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.CartTrackingManager
import com.renretix.models.cart.data.CartState
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.fakeWithArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The food cart's add-to-cart tracking as the app's Hilt component builds it (its generated factory): an
 * add-to-cart event carries the shop found for the model's shop id, the product, the origin and section, the
 * cart's total and the home address's street; no event is sent for a shop that isn't found.
 */
class FoodAddToCartTrackingManagerTest {

    private val shop = Shop().apply { setId(7) }
    private var knownShop: Shop? = shop
    private var sent: Array<Any?>? = null

    private val manager = FoodAddToCartTrackingManagerImpl_Factory.newInstance(
        GetCurrentShop(fakeWithArgs<ShopDataRepository> { name, args -> if (name == "findById" && args[0] == 7L) knownShop else null }),
        fakeWithArgs<CartRepository> { name, _ -> if (name == "getCartState") CartState(total = 42.5, itemQuantity = 2, currency = "$") else null },
        fakeWithArgs<LocationDataRepository> { name, _ ->
            when (name) {
                "getHomeAddress" -> Address().apply { street = "Main St" }
                "getCurrentLatitude", "getCurrentLongitude" -> 0.0
                else -> null
            }
        },
        fakeWithArgs<CartTrackingManager> { name, args -> if (name == "trackAddToCart") sent = args; null },
        // Unconfined runs the tracking on the calling thread, so the event is sent before trackAddToCart returns.
        DispatcherType.UNCONFINED,
    )

    private val product = MenuProduct()

    @Test
    fun anAddToCartEventCarriesTheShopProductTotalAndStreet() {
        manager.trackAddToCart(FoodAddToCartTrackingModel(product, "cta_oca", "menu", isUpselling = true, shopId = 7))

        val args = sent!!
        assertSame(shop, args[0])
        assertSame(product, args[1])
        assertEquals("cta_oca", args[4])
        assertEquals(true, args[5])
        assertEquals("menu", args[7])
        assertEquals("Main St", args[10])
        assertEquals(42.5, args[13])
    }

    @Test
    fun noEventIsSentForAShopThatIsNotFound() {
        knownShop = null
        manager.trackAddToCart(FoodAddToCartTrackingModel(product, "cta_oca", "menu", isUpselling = false, shopId = 7))

        assertNull(sent)
    }
}
