/*
 * Two required strings, a label and its description, with no defaults.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class QuantityLabelsUiModel(
    val label: String,
    val description: String
)
