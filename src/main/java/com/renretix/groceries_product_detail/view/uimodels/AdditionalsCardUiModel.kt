/*
 * Display data for an additionals card, where the label and edit action may be absent.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class AdditionalsCardUiModel(
    val title: String,
    val label: String?,
    val editAction: CardActionButtonUiModel?,
)
