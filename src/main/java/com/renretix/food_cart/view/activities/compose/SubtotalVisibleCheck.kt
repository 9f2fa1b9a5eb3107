/*
 * A predicate on the list layout that is true only when the item keyed lastItemKey is visible and
 * most of the last visible item lies inside the viewport.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyListState

class SubtotalVisibleCheck(private val listState: LazyListState) : () -> Boolean {
    // True once at least 70% of the last item is inside the viewport.
    override fun invoke(): Boolean {
        // Stays false when lastItemKey is not visible or no item is visible.
        var areChildrenSubtotalVisible = false
        if (listState.layoutInfo.visibleItemsInfo.any { it.key == "lastItemKey" }) {
            val layoutInfo = listState.layoutInfo
            layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastItem ->
                val pixelsOfSubtotalNeeded: Int = (lastItem.c() * 0.3f).toInt()
                // For example, c() of 200 gives 60 pixels, so this is true when h() minus the
                // offset is at least 140.
                areChildrenSubtotalVisible = (
                    layoutInfo.h() - lastItem.offset >=
                        (lastItem.c() - pixelsOfSubtotalNeeded)
                )
            }
        }
        return areChildrenSubtotalVisible
    }
}
