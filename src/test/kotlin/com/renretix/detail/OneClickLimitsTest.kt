package com.renretix.detail

import android.os.Looper
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.detail.businesslogic.viewmodel.SkuLimitViewModel
import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartProductQuantities
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.data.CartState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.fake
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The limits the one-click counter of a product card checks before it adds one more of the product. */
@RunWith(RobolectricTestRunner::class)
class OneClickLimitsTest {

    @Test
    fun oneMoreIsRefusedWhenTheCartHoldsTheShopsMaximum() {
        // The shop takes 10 products; the cart holds 10, 2 of them this one. The shop is looked up off the main thread.
        val shop = Shop().apply { id = SHOP_ID; maxProductQuantity = 10 }
        val shops = object : ShopDataRepository by fake<ShopDataRepository>({ null }) {
            override suspend fun findById(id: Long): Shop? = withContext(Dispatchers.IO) { shop }
        }
        val cart = fake<CartRepository> {
            when (it) {
                "getCartState" -> CartState(total = 0.0, itemQuantity = 10, currency = "$")
                "getProductQuantity" -> 2
                else -> null
            }
        }
        val quantities = fake<GroceriesCartRepository> { if (it == "getProductQuantities") CartProductQuantities(PRODUCT_ID, 2, null) else null }
        val viewModel = SkuLimitViewModel(cart, GetProductQuantity(quantities), FindShopById(shops))
        val results = mutableListOf<SkuLimitViewModel.Result>()
        viewModel.eventState.observeForever { results += it }

        // The card's "+" from 2 to 3.
        viewModel.checkBeforeStart(MenuProduct().apply { id = PRODUCT_ID }, 3, SHOP_ID)
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.isNotEmpty()) break
            Thread.sleep(20)
        }

        // The shop's limit answers alone; no add is let through.
        assertEquals(listOf<SkuLimitViewModel.Result>(SkuLimitViewModel.Result.SKUShopLimit(2)), results)
    }

    private companion object {
        const val SHOP_ID = 7L
        const val PRODUCT_ID = 5L
    }
}
