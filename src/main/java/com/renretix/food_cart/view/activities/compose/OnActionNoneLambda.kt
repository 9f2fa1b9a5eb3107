/*
 * Zero-argument callback that sends FoodCartAction.None to the action handler each time it is
 * invoked.
 */
package com.renretix.food_cart.view.activities.compose

import com.renretix.food_cart.businesslogic.entities.FoodCartAction

private class OnActionNoneLambda(private val onAction: (FoodCartAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(FoodCartAction.None)
}
