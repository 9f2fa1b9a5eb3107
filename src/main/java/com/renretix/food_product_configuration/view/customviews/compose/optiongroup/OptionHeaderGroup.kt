/*
 * Adds one lazy-list item for an option group's header, which is a divider above
 * OptionHeaderGroup. When the group is expanded, it then calls onExpanded while the list is still
 * being built.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.ItemDivider
import com.renretix.food_product_configuration.view.customviews.compose.OptionHeaderGroup
import com.renretix.food_product_configuration.view.customviews.compose.withDivider
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

fun LazyListScope.addOptionHeaderGroup(
    modifier: Modifier,
    group: UiOptionGroup<*>,
    missingRequiredOptions: Boolean,
    onExpanded: () -> Unit,
) {
    // The prefix plus group.id gives each header a distinct key, provided group ids are unique.
    item(key = GROUP_HEADER_KEY_PREFIX + group.id) {
        ItemDivider(
            modifier = Modifier.withDivider,
        )
        OptionHeaderGroup(modifier = modifier, group = group, missingRequiredOptions = missingRequiredOptions)
    }
    // This is checked when the list is built, outside the item's content.
    if (group.isExpanded) {
        onExpanded.invoke()
    }
}

private const val GROUP_HEADER_KEY_PREFIX = "groupHeader - "
