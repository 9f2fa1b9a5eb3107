/*
 * Supplies a null content type for every picker row. items is still indexed, so an out-of-range
 * index throws.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItem

internal class PickerItemsContentType(
    private val items: List<OptionItem.OptionChoice>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
