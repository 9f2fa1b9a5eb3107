/*
 * Adapts a Boolean checkbox callback into a CheckedChanged interaction carrying the new checked
 * state, sent to the given interaction handler.
 */
package com.renretix.food_cart.view.activities.compose

import interaction.FoodCartInteraction

internal class CheckedChangedLambda(
    private val interaction: (FoodCartInteraction) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) =
        interaction(FoodCartInteraction.CheckedChanged(checked))
}
