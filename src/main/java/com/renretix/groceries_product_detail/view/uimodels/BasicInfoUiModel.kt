/*
 * Holds a product's basic display data; only the title is required.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class BasicInfoUiModel(
    val description: String?,
    val image: String?,
    val title: String,
    val pricePerMeasurementUnit: String?
)
