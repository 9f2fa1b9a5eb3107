/*
 * Immutable value that pairs a label and description with a TagStyle for display.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class Campaign(
    val label: String,
    val description: String,
    val tagStyle: TagStyle,
)
