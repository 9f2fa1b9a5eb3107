/*
 * Wraps the single tracking URL string for missing product options.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class MissingProductOptions(
    val trackingUrl: String,
)
