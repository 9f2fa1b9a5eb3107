/*
 * Keeps one shared composable lambda that renders BasketComponent, so callers can reuse that
 * single instance instead of creating a new lambda.
 */
package com.renretix.user_checkin_home_header.delivery.deeplinks.composable

import androidx.compose.runtime.Composable

import com.renretix.user_checkin_home_header.delivery.components.BasketComponent

object ComposableSingletonsEntryPointBasketDeeplinkHandlerKt {
    // Content that shows the basket entry point
    @JvmField
    var basketComponentContent: @Composable () -> Unit = {
        BasketComponent()
    }
}
