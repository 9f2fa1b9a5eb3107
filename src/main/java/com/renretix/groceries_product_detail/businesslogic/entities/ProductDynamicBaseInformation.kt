/*
 * Holds quantity data, an optional progress bar and the cart button label.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ProductDynamicBaseInformation(
    val quantityData: QuantityDynamicData,
    val progressBar: ProgressBar?,
    val upsertCartButtonLabel: String
)
