/*
 * Scrolls the connection's scroll state by the given float offset and ignores the consumed amount
 * that scrollBy returns.
 */
package com.renretix.food_x.presentation.shopdetail.nestedscroll

import androidx.compose.foundation.gestures.scrollBy

internal suspend fun ShopDetailNestedScrollConnection.shopDetailNestedScrollOnPreScroll1(scrolledOffset: Float) {
    scrollState.scrollBy(scrolledOffset)
}
