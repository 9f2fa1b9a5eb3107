/*
 * Forwards every notes text edit, as the full string received, to the interaction handler as a
 * NotesChanged interaction.
 */
package com.renretix.food_cart.view.activities.compose

import interaction.FoodCartInteraction

private class NotesTextLambda(
    private val interaction: (FoodCartInteraction) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        interaction(FoodCartInteraction.NotesChanged(text))
    }
}
