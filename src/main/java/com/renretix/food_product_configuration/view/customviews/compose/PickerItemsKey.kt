/*
 * Turns an index-based lazy-list key request into a call of the given key function with that index
 * and its choice.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItem

internal class PickerItemsKey(
    private val key: (Int, OptionItem.OptionChoice) -> Any,
    private val items: List<OptionItem.OptionChoice>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
