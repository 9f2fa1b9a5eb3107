/*
 * Bundles quantity data, an optional progress bar and the upsert-cart label with a fromUpdate
 * flag.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class DynamicInformationUiModel(
    val quantityData: QuantityUiModel,
    val progressBar: XxYProgressBarUiModel?,
    val upsertCartButtonLabel: String,
    val fromUpdate: Boolean
)
