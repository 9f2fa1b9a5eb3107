/*
 * Jumps without animation to the list's last item and aligns its start with the viewport.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItem(listState: LazyListState) {
    // With zero items this index is -1.
    val lastItem = listState.layoutInfo.totalItemsCount - 1
    listState.scrollToItem(lastItem, 0)
}
