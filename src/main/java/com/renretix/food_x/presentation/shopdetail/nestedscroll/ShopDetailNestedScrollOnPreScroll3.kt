/*
 * Scrolls the connection's scroll state by the given excess offset and ignores the consumed
 * amount.
 */
package com.renretix.food_x.presentation.shopdetail.nestedscroll

import androidx.compose.foundation.gestures.scrollBy

internal suspend fun ShopDetailNestedScrollConnection.shopDetailNestedScrollOnPreScroll3(exceedScroll: Float) {
    scrollState.scrollBy(exceedScroll)
}
