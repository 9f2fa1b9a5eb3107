package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendData
import backend.BackendServer
import com.renretix.ManifestProviders
import com.renretix.R
import com.renretix.activities.CartActivity
import com.renretix.activities.RenreTix
import com.renretix.checkout.StartedCart
import com.renretix.models.models.shopping.product.MenuProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A guest at the cart (issue 57, point 4): the checkout button opens the sign-in sheet; once the guest signs in by
 * e-mail the sheet's host closes, the cart stays open (the shop below it gets no result) and goes on to the checkout.
 * Runs on the app started by its splash against the backend stand-in, with a cart for the data set's first shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CartSignInTest {

    @Test
    fun `a guest who signs in from the cart goes on to the checkout`() = StartedCart().use { cart ->
        ManifestProviders.install()
        cart.start()
        var added = false
        cart.cartManager.addItemToCart(MenuProduct().apply { setId(1102L); setCount(1); setNotes("") }, { added = true }, { error, _ -> throw error })
        cart.app.settle(20_000) { added }
        val user = BackendData(BackendServer.dataFolder()).user
        val screens = UserScreens(cart.app)
        // The shop's screen opens the cart for its result (request 38, as ShopDetailPresenter reads it).
        val shop = screens.open(Intent(RuntimeEnvironment.getApplication(), Activity::class.java))
        shop.startActivityForResult(CartActivity.getIntent(shop, false, false), 38)
        val cartScreen = screens.next()

        // cart.xml gives the checkout button no word yet (issue 56's layouts): it is found by its id.
        cartScreen.findViewById<View>(R.id.buttonCartCheckout).performClick()
        screens.next()
        screens.tap("Continue with email")
        screens.next()
        screens.type("Email", user.get("email").asString)
        screens.type("Password", user.get("password").asString)
        screens.tap("Log in")
        screens.awaitFinish(15_000)
        screens.awaitFinish()

        assertEquals(listOf("Activity", "CartActivity"), screens.names)
        assertFalse(cartScreen.isFinishing)
        assertEquals("CheckOutActivity", screens.next(15_000).javaClass.simpleName)
    }
}
