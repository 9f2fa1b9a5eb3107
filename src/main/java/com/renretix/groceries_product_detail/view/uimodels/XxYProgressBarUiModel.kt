package com.renretix.groceries_product_detail.view.uimodels

import com.renretix.groceries_product_detail.businesslogic.entities.ProgressBarState

/**
 * Data class for a progress bar and its state
 * @property label the main textual label for the progress bar
 * @property current the number of current items
 * @property max the maximum total number of items until target is reached
 * @property showUnitsReachedText to tell us if on this campaign there some previous ranges that we need to display instead of the bar
 * @property state keeps more information about a specific campaign
 */
data class XxYProgressBarUiModel(
    val label: String,
    val current: Int,
    val max: Int,
    val showUnitsReachedText: Boolean = false,
    val state: ProgressBarState = ProgressBarState.UNKNOWN,
)
