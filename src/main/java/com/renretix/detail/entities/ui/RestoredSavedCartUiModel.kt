/*
 * Carries the removed, modified and active item counts of a restored cart with the real-stock
 * switch.
 */
package com.renretix.detail.entities.ui

data class RestoredSavedCartUiModel(
    val removedItemsQuantity: Int,
    val modifiedItemsQuantity: Int,
    val activeItemsQuantity: Int,
    val realStockEnabled: Boolean
)
