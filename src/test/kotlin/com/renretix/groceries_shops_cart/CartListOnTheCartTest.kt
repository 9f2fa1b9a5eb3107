package com.renretix.groceries_shops_cart

import com.renretix.activities.RenreTix
import com.renretix.checkout.StartedCart
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.models.models.shopping.product.MenuProduct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The groceries cart list (its view model as the app's Koin graph builds it) over the app's own cart list repository,
 * cart manager and the backend stand-in: the list shows the products of the started cart with their line amounts and the cart's currency, and the
 * user's removal of a product reaches the cart, which then holds none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CartListOnTheCartTest {

    @Test
    fun theListShowsTheCartsProductsAndARemovalEmptiesTheCart() = StartedCart().use { cart ->
        cart.start()
        var added = false
        cart.cartManager.addItemToCart(MenuProduct().apply { setId(1102L); setCount(2); setNotes("") }, { added = true }, { error, _ -> throw error })
        cart.app.settle(20_000) { added }

        val viewModel = PeyaKoinJavaComponent.get(CartListViewModel::class.java)
        var list: CartListViewModel.CartListUIModel? = null
        viewModel.cartItemsList.observeForever { list = it }
        viewModel.initViewModel()
        cart.app.settle(20_000) { list != null }

        val row = list!!.products.single()
        assertEquals("Fugazzeta", row.productName)
        assertEquals(1102L, row.productId)
        assertEquals(2, row.quantity)
        assertEquals(920.0, row.price, 0.001) // the line's amount: 2 x 460
        assertEquals("$", list!!.currency)

        viewModel.onMenuProductDelete(row)
        cart.app.settle(20_000) { runBlocking { viewModel.getCartSummary() }.productsQuantity == 0 }
        assertEquals(0, runBlocking { viewModel.getCartSummary() }.productsQuantity)
    }
}
