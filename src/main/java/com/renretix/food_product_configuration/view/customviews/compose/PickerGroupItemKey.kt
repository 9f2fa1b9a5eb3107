/*
 * Builds lazy-list item keys for a picker group by joining the group id with the choice id,
 * ignoring the index.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItem
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

internal class PickerGroupItemKey(
    private val optionGroup: UiOptionGroup.Picker
) : (Int, OptionItem.OptionChoice) -> Any {
    override fun invoke(index: Int, item: OptionItem.OptionChoice): Any {
        // Two choices with equal ids in one group would give equal keys, and lazy lists do not
        // allow duplicate keys.
        return "groupItem ${optionGroup.id} - ${item.id}"
    }
}
