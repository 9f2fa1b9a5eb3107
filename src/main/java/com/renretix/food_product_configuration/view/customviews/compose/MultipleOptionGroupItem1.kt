/*
 * When invoked inside a LazyListScope, adds one lazy-list item per option of a
 * UiOptionGroup.Multiple, each rendered as a MultipleOptionItem with its label as data and clicks
 * forwarded to the option's onClick. Invoking it twice in one scope would repeat keys, which a
 * lazy list rejects.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.MultipleOptionItem
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.notAvailableItem
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

internal class MultipleOptionGroupItem1(
    private val lazyListScope: LazyListScope,
    private val optionGroup: UiOptionGroup.Multiple,
    private val modifier: Modifier,
) : () -> Unit {

    override fun invoke() {
        with(lazyListScope) {
            // Keys join the group id and the option id, so group 4, option 9 gives "groupItem 4 -
            // 9", and different groups can share one list.
            itemsIndexed(optionGroup.options, key = { _, item -> "groupItem ${optionGroup.id} - ${item.id}" }) { index, item ->
                val isLastItem = index == optionGroup.options.lastIndex
                // Only options with details carry their price and detail text; the rest get a
                // state built from the name and the last-item flag alone.
                val itemState = if (item.hasDetails()) {
                    OptionItemState.OptionItemStateWithDetails(
                        title = item.name,
                        details = item.details?.text,
                        isLastItem = isLastItem,
                        price = item.price,
                    )
                } else {
                    notAvailableItem(item.name, isLastItem)
                }

                MultipleOptionItem(
                    modifier = modifier,
                    state = itemState,
                    data = item.label,
                    onOptionClicked = {
                        item.onClick()
                    },
                )
            }
        }
    }
}
