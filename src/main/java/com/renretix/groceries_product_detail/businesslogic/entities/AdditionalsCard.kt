/*
 * Card value whose title is always required, while its label and edit button may be null.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class AdditionalsCard(
    val title: String,
    val label: String?,
    val editButton: CardActionButton?,
)
