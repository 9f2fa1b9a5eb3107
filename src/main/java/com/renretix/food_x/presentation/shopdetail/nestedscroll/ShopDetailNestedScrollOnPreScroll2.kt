/*
 * Scrolls the connection's scroll state by an integer offset, which is converted because scrollBy
 * takes a Float.
 */
package com.renretix.food_x.presentation.shopdetail.nestedscroll

import androidx.compose.foundation.gestures.scrollBy

internal suspend fun ShopDetailNestedScrollConnection.shopDetailNestedScrollOnPreScroll2(scrollAvailable: Int) {
    scrollState.scrollBy(scrollAvailable.toFloat())
}
