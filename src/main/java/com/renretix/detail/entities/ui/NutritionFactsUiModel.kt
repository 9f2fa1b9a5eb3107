package com.renretix.detail.entities.ui

/**
 * The product's nutrition facts cell: the back label's page (opened in a web view) and the title
 * the cell and that page show.
 */
data class NutritionFactsUiModel(
    val nutritionBackLabelUrl: String,
    val infoLabelTitle: String
) {
    val url: String
        get() = nutritionBackLabelUrl

    val title: String
        get() = infoLabelTitle
}
