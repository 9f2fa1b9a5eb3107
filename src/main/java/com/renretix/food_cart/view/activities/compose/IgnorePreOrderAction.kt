/*
 * A no-op pre-order action handler that discards every action it receives.
 */
package com.renretix.food_cart.view.activities.compose

import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderAction

object IgnorePreOrderAction : (PreOrderAction) -> Unit {
    override fun invoke(action: PreOrderAction) {}
}
