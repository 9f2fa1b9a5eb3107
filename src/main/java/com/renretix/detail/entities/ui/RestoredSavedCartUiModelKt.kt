/*
 * Reports stock changes only when real stock is enabled and some items were removed or modified;
 * with real stock off, 3 removed items still give false.
 */
@file:JvmName("RestoredSavedCartUiModelKt")

package com.renretix.detail.entities.ui

fun RestoredSavedCartUiModel.cartHasStockChanges(): Boolean {
    return realStockEnabled && (removedItemsQuantity > 0 || modifiedItemsQuantity > 0)
}
