/*
 * Turns deeplink parameters into a composable that draws the basket entry point widget, passing
 * along the origin parameter so the widget knows where it was opened from.
 */
package com.renretix.basket_cart_entry_point.businesslogic.handlers

import androidx.compose.runtime.Composable
import com.renretix.basket_cart_entry_point.view.customviews.BasketEntryPointWidget
import com.renretix.routing.businesslogic.deeplink.composable.ComposableDeeplinkHandler

class CartButtonDeeplinkHandler : ComposableDeeplinkHandler {

    override fun execute(deeplinkParams: Map<String, String>): @Composable () -> Unit {
        // A missing origin key falls back to "home", so an empty parameter map gives origin
        // "home".
        val origin: String = deeplinkParams.getOrDefault("origin", "home")
        // The origin is read once when execute runs, and the returned lambda captures that value.
        return {
            BasketEntryPointWidget(origin)
        }
    }
}
