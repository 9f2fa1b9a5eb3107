package com.renretix.basket_cart_entry_point

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.renretix.cart_x.view.activities.CartXActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The cart button (renretix://cart/views/cart-entrypoint-button, which the home's top bar and the food home show
 * through DeeplinkComposableRouter), answered by the handler BasketCartEntryPointDI registers: on the screen's resume
 * it shows how many products the user's carts hold, as the basket hub's BFF (the stand-in, over data/baskets.json:
 * 2 + 1 and 1) counts them, and a tap opens the cart filled last in cart-x through the app's router.
 * Runs in surefire's app-tests execution (it draws Compose).
 */
class CartButtonLinkAppTest : AppLinksOnTheApp() {

    @Test
    fun theButtonCountsTheProductsOfTheUsersCartsAndOpensTheLastOne() {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { DeeplinkComposableRouter("renretix://cart/views/cart-entrypoint-button?origin=home") }
        }
        idleUntil("the count") { texts(home).takeIf { "4" in it } }

        nodes(home).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val cart = idleUntil("the cart") { shadowOf(home).nextStartedActivity }
        assertEquals(CartXActivity::class.java.name, cart.component!!.className)
    }
}
