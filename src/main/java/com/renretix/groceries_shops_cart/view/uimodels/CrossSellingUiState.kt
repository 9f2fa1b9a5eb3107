/*
 * A sealed hierarchy of cross-selling load outcomes, so an exhaustive when must handle success, no
 * results and failure.
 */
package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.groceries_shops_cart.businesslogic.entities.Tracking

sealed class CrossSellingUiState {
    /**
     * Only success carries a title and its own tracking map.
     */
    data class Success(
        val title: String,
        val crossSellingItems: List<CrossSellingItemUiModel>,
        val tracking: Map<String, List<Tracking>>
    ): CrossSellingUiState()
    object NoResults: CrossSellingUiState()
    object Failed: CrossSellingUiState()
}
