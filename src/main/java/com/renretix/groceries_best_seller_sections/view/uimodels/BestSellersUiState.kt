/*
 * Three states for the best-seller UI: loaded titles, category items and keyed tracking lists; a
 * failure; or no results.
 */
package com.renretix.groceries_best_seller_sections.view.uimodels

import com.renretix.groceries_best_seller_sections.businesslogic.entities.Tracking

/**
 * Sealed, so a when over it can be exhaustive.
 */
internal sealed class BestSellersUiState {
    data class Success(
        val title: String,
        val footerTitle: String,
        val categoriesItems: List<CategoryItemUiModel>,
        val tracking: Map<String, List<Tracking>>
    ) : BestSellersUiState()

    object Failed : BestSellersUiState()
    object NoResults : BestSellersUiState()
}
