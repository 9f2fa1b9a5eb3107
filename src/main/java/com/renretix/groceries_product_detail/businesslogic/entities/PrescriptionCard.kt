/*
 * Holds a card title with an optional label and optional edit and upload buttons.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class PrescriptionCard(
    val title: String,
    val label: String?,
    val editButton: CardActionButton?,
    val uploadButton: CardActionButton?
)
