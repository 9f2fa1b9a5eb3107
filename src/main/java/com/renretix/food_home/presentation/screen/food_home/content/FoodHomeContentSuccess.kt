/*
 * Scrolls a lazy list, on the given coroutine scope, to a selling element whose index is offset by
 * the header items.
 */
package com.renretix.food_home.presentation.screen.food_home.content

import androidx.compose.foundation.lazy.LazyListState
import com.renretix.alchemist.core.component.data.Component
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uistate.UiState

internal fun scrollToSellingIndex(
    indexElementXSelling: UiState<Int?>,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    header: List<Component>?
) {
    // Nothing happens while the index is null; the scroll is launched because animateScrollToItem
    // suspends.
    indexElementXSelling.value?.let { index ->
        coroutineScope.launch {
            // For example, index 3 with 2 header items scrolls to list item 4.
            listState.animateScrollToItem(index + (header?.size ?: 0) - 1)
        }
    }
}
