package com.renretix.fenix_bdui.v2.stateholders.productitemcart

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Item states in a snapshot map, so the views reading an item recompose when it changes.
 */
class DefaultProductItemCartStateHolder : ProductItemCartStateHolder {

    internal val itemStates: SnapshotStateMap<String, ProductItemCartState> = mutableStateMapOf()

    override fun createItemState(initialQuantity: Float, itemId: String): State<ProductItemCartState> {
        itemStates[itemId] = ProductItemCartState(initialQuantity)
        return derivedStateOf(ProductItemCartStateLookup(this, itemId, initialQuantity))
    }

    override fun updateQuantity(newValue: Float, itemId: String) {
        itemStates[itemId] = ProductItemCartState(newValue)
    }

    override fun refreshItem(itemId: String) {
        itemStates[itemId]?.let { itemStates[itemId] = it.copy(isUpdating = true) }
    }

    override fun removeItem(itemId: String) {
        itemStates[itemId]?.let { itemStates[itemId] = it.copy(isLoading = true) }
    }
}
