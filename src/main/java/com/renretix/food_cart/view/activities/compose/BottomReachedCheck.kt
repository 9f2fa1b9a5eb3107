package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState

/**
 * Nothing counts as reached unless the item keyed "lastItemKey" is among the visible items.
 */
class BottomReachedCheck(private val listState: LazyListState) : () -> Boolean {
    // True when the last item is visible and ends exactly at the viewport end.
    override fun invoke(): Boolean =
        if (listState.layoutInfo.visibleItemsInfo.any { it.key == "lastItemKey" }) {
            val layoutInfo = listState.layoutInfo
            layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItem ->
                lastItem.offset + lastItem.c() == layoutInfo.h()
            } ?: false
        } else {
            false
        }
}
