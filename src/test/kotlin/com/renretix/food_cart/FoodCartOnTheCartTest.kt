package com.renretix.food_cart

import com.renretix.activities.RenreTix
import com.renretix.checkout.StartedCart
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.food_cart.businesslogic.entities.CartFoodPriceBoxState
import com.renretix.food_cart.businesslogic.viewmodels.FoodCartViewModel
import com.renretix.food_cart.view.uimodels.CartSectionUIModel
import com.renretix.models.models.shopping.product.MenuProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The view-based food cart (the view model its price box and section views share, as the app's Koin graph builds it)
 * over the app's own cart repository, cart manager and the backend stand-in: the cart lists the product the shop's
 * menu added, the user's "+" sends the new quantity to the cart and the list and price box then show it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class FoodCartOnTheCartTest {

    @Test
    fun theCartListsItsProductAndARaisedQuantityReachesTheCart() = StartedCart().use { cart ->
        cart.start()
        var added = false
        cart.cartManager.addItemToCart(MenuProduct().apply { setId(1102L); setCount(1); setNotes("") }, { added = true }, { error, _ -> throw error })
        cart.app.settle(20_000) { added }

        val viewModel = PeyaKoinJavaComponent.get(FoodCartViewModel::class.java)
        fun list(): CartSectionUIModel {
            var seen: CartSectionUIModel? = null
            viewModel.cartItemsList.observeForever { seen = it }
            seen = null
            viewModel.fetchCartItems()
            cart.app.settle(20_000) { seen != null }
            return seen ?: throw AssertionError("the cart listed nothing")
        }

        val row = list().items.single()
        assertEquals(1102L, row.productId)
        assertEquals(1, row.quantity)

        viewModel.onMenuProductUpdate(row, 2)
        cart.app.settle(20_000) { list().items.single().quantity == 2 }
        assertEquals(2, list().items.single().quantity)

        viewModel.getPriceBoxInformation()
        cart.app.settle(20_000) { viewModel.priceBoxInfo.value is CartFoodPriceBoxState.Updated }
        val box = (viewModel.priceBoxInfo.value as CartFoodPriceBoxState.Updated).model
        // Two fugazzetas at 460, with the country's currency (the cart's currency lookup, shopapp://location/all).
        assertEquals("\$920,00", box.productsAmount)
    }
}
