/*
 * Holds one composable lambda, created once with the object, that shows BasketEntryPointWidget and
 * can be reused.
 */
package com.renretix.basket_cart_entry_point.businesslogic.handlers

import androidx.compose.runtime.Composable
import com.renretix.basket_cart_entry_point.view.customviews.BasketEntryPointWidget

internal object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        BasketEntryPointWidget()
    }
}
