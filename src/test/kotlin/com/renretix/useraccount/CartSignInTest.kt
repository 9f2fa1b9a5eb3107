package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import backend.BackendData
import backend.BackendServer
import com.renretix.activities.CartActivity
import com.renretix.activities.RenreTix
import com.renretix.activities.search.SearchActivityV2
import com.renretix.cart.service.CartManager
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.testing.UserScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A guest at the cart: the checkout button opens the sign-in sheet; once the guest signs in by
 * e-mail the sheet's host closes and the cart goes on to the payment methods, leaving for the shop below it; their skip
 * opens the checkout, whose back opens a new cart, the only one.
 * Runs on the app started from the launcher entry against the backend stand-in, the data set's country picked on the
 * check-in's search, with a cart for the data set's first shop started as the shop's screen starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CartSignInTest {

    @Test
    fun `a guest who signs in from the cart goes on to the checkout`() = UserScreens(BackendServer.dataFolder()).use { app ->
        app.launch()
        app.reach(SearchActivityV2::class.java)
        app.tap("Uruguay")
        app.settle { PeyaKoinJavaComponent.get(LocationDataRepository::class.java).getCountryCode() != null }
        app.back()
        app.reach(LauncherActivity::class.java)
        startCartWithAProduct(app)
        val user = BackendData(BackendServer.dataFolder()).user

        // The shop's screen opens the cart for its result (request 38, as ShopDetailPresenter reads it).
        app.open(Intent(RuntimeEnvironment.getApplication(), Activity::class.java))
        app.top.startActivityForResult(CartActivity.getIntent(app.top, false, false), 38)
        app.follow()

        app.tap("Go to checkout")
        app.follow()
        app.signInByEmail(user.get("email").asString, user.get("password").asString)
        app.reach(PaymentMethodSelectionActivity::class.java)
        app.tap("Skip")
        app.reach(CheckOutActivity::class.java)

        // Back from the checkout: its new cart, the only one.
        app.back()
        app.reach(CartActivity::class.java)
        assertEquals(app.names.toString(), 1, app.names.count { it == "CartActivity" })
    }

    /** The data set's first shop made current and selected as the shop's screen does, its cart started with a product. */
    private fun startCartWithAProduct(app: UserScreens) {
        val shops = PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
        val shop = runBlocking { shops.findById(101L) }!!
        runBlocking { shops.setCurrent(shop) }
        shops.setSelectedShop(shop)
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop = shop
        val cartManager = PeyaKoinJavaComponent.get(CartManager::class.java)
        var started = false
        cartManager.startCart(onSuccess = { started = true }, onError = { error, _ -> throw error })
        app.settle(20_000) { started }
        var added = false
        cartManager.addItemToCart(MenuProduct().apply { setId(1102L); setCount(1); setNotes("") }, { added = true }, { error, _ -> throw error })
        app.settle(20_000) { added }
    }
}
