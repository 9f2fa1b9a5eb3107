/*
 * Adds each option of a picker group to a LazyListScope as one item per choice. Keys come from the
 * group and choice ids, the content type is null, and every row is drawn by one shared
 * PickerItemsContent.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

internal class PickerOptionGroupItemBlock(
    private val scope: LazyListScope,
    private val optionGroup: UiOptionGroup.Picker,
    private val modifier: Modifier
) : () -> Unit {
    override fun invoke() {
        optionGroup.options.let { items ->
            val itemContent = PickerItemsContent(items, optionGroup, modifier)
            // Count, keys and content all index the same options list, so count must equal its
            // size.
            scope.items(
                count = items.size,
                key = PickerItemsKey(PickerGroupItemKey(optionGroup), items),
                contentType = PickerItemsContentType(items),
                itemContent = { index -> itemContent(this, index) }
            )
        }
    }
}
