/*
 * Card data with a required title; label and edit action may be null.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class MissingItemsCardUiModel(
    val title: String,
    val label: String?,
    val editAction: CardActionButtonUiModel?
)
