/*
 * Holds a card title with an optional label and an optional edit button.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class MissingItemsCard(
    val title: String,
    val label: String?,
    val editButton: CardActionButton?
)
