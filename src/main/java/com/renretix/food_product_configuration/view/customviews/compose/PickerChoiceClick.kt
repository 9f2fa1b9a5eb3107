/*
 * Turns a picker choice into an (Int) -> Unit handler that forwards the new quantity to the
 * choice's onQuantityUpdated.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItem

internal class PickerChoiceClick(private val item: OptionItem.OptionChoice) : (Int) -> Unit {
    override fun invoke(updateQuantity: Int) {
        item.onQuantityUpdated.invoke(updateQuantity)
    }
}
