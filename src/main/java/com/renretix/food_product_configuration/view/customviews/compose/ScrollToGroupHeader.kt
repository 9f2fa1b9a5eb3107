/*
 * Animates a lazy list so that a visible group header comes to rest scrollOffset pixels from the
 * viewport start.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToGroupHeader(
    listState: LazyListState,
    nextScrollIndexId: String,
    scrollOffset: Int,
) {
    val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
    // Only items currently laid out are searched, so a header outside the viewport gives null and
    // nothing scrolls.
    val item = visibleItemsInfo.find { it.key == "groupHeader - $nextScrollIndexId" }
    item?.let {
        // For example, offset 300 and scrollOffset 50 scroll 250 px forward, and a negative
        // difference scrolls back.
        listState.animateScrollBy(
            value = (item.offset - scrollOffset).toFloat(),
            animationSpec = tween(
                durationMillis = 700,
                delayMillis = 50,
            ),
        )
    }
}
