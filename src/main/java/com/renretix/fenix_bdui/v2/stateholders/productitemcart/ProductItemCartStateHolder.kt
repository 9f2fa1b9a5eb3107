package com.renretix.fenix_bdui.v2.stateholders.productitemcart

import androidx.compose.runtime.State

/**
 * Keeps the quantity and pending-request flags of each cart item by item id, so the item views
 * show a change at once while the screen sends it to the server.
 */
interface ProductItemCartStateHolder {

    /** Starts the item over at the server's [initialQuantity] and returns its observed state. */
    fun createItemState(initialQuantity: Float, itemId: String): State<ProductItemCartState>

    /** Sets the item's quantity (a user change, or a rollback after a failed request). */
    fun updateQuantity(newValue: Float, itemId: String)

    /** Marks the item's quantity change as sent and not yet answered. */
    fun refreshItem(itemId: String)

    /** Marks the item as being removed. */
    fun removeItem(itemId: String)
}
