/*
 * Renders one picker row inside a lazy list, looking up the choice by index. It reads the choice's
 * price details and builds a detailed state for available choices or a not-available state
 * otherwise. It then draws a PickerOptionItem whose quantity changes go back to the choice through
 * PickerChoiceClick.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.PickerOptionItem
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.notAvailableItem
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItem
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

internal class PickerItemsContent(
    private val items: List<OptionItem.OptionChoice>,
    private val optionGroup: UiOptionGroup.Picker,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        items[index].apply {
            // This compares against the group's options rather than items, so it only matches when
            // items is that same list, as PickerOptionGroupItemBlock passes it.
            val isLastItemSelected = index == optionGroup.options.lastIndex

            // Packs price, then currency symbol and show flag, into a nested pair. For example, a
            // price of 0 gives showPrice false, while 150 gives true.
            val priceDetails = priceDetailsProvider.invoke().let { priceDetails ->
                val showPrice = priceDetails.price != 0
                priceDetails.price to (priceDetails.currencySymbol to showPrice)
            }

            // notAvailableItem receives only the title and last-item flag, so the description and
            // show flag are not passed for unavailable choices.
            val optionItemState = if (isAvailable) {
                val optionItemState = OptionItemState.OptionItemStateWithDetails(
                    title = title,
                    description = info?.description,
                    isLastItem = isLastItemSelected,
                    showPrice = priceDetails.second.second
                )

                optionItemState
            } else {
                notAvailableItem(title, isLastItemSelected)
            }

            PickerOptionItem(
                modifier = modifier,
                optionItemState = optionItemState,
                price = priceDetails.first,
                currencySymbol = priceDetails.second.first,
                onOptionItemSelected = PickerChoiceClick(this)
            )
        }
    }
}
