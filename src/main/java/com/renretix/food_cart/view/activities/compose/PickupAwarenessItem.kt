/*
 * Lazy-list item that draws PickupAwarenessMessage with a Boolean fixed at construction. The
 * message is always composed and is handed the flag itself, and the item scope receiver goes
 * unused.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renretix.food_cart.view.customviews.compose.PickupAwarenessMessage

private class PickupAwarenessItem(
    private val showPickupAwareness: Boolean
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
            PickupAwarenessMessage(showPickupAwareness)
    }
}
