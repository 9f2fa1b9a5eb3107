/*
 * Adds one row per option of a single-choice group to a lazy list when the block is invoked. Each
 * row is built from the option's availability, name, description, selection and position, and its
 * clicks go to that option's own handler.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.SingleOptionItem
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.notAvailableItem
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

/**
 * Implements () -> Unit, so callers can invoke an instance like a lambda to emit the rows into the
 * given LazyListScope.
 */
internal class SingleOptionGroupItemBlock(
    private val thisSingleOptionGroupItem: LazyListScope,
    private val optionGroup: UiOptionGroup.Single,
    private val modifier: Modifier,
) : () -> Unit {
    override fun invoke() {
        // Lazy list keys must be unique, so the key pairs the group id with the option id. This
        // keeps rows distinct when options in different groups share an id.
        thisSingleOptionGroupItem.itemsIndexed(
            items = optionGroup.options,
            key = { _, item -> "groupItem ${optionGroup.id} - ${item.id}" },
        ) { index, item ->
            val isLastItem = index == optionGroup.options.lastIndex
            // Only the final index is marked last. With three options, lastIndex is 2, so rows 0
            // and 1 get false and row 2 gets true.
            val optionItemState =
                if (item.isAvailable) {
                    OptionItemState.OptionItemStateWithDetails(
                        title = item.name,
                        subtitle = item.description?.text,
                        isLastItem = isLastItem,
                    )
                } else {
                    // Unavailable options show only their name and last-row flag, and their
                    // description is dropped.
                    notAvailableItem(item.name, isLastItem)
                }
            SingleOptionItem(
                modifier = modifier,
                optionItemState = optionItemState,
                isSelected = item.isSelected,
            ) {
                // The block holds no selection state; isSelected is read from the item, and each
                // click goes to that item's own handler.
                item.onClick()
            }
        }
    }
}
