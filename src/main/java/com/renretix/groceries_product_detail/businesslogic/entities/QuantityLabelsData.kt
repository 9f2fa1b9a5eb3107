/*
 * Pairs a label string with a description string, neither of which can be null.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class QuantityLabelsData (
    val label: String,
    val description: String
)
