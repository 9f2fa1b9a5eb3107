/*
 * Holds label texts, an optional table image string and a list of further image strings.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class NutritionalInfo(
    val label: String,
    val buttonLabel: String,
    val tableImage: String?,
    val excessImages: List<String>
)
