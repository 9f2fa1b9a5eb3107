/*
 * Groups a button's text and ActionUiModel with a separate title, all non-null.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class CardActionButtonUiModel(
    val text: String,
    val action: ActionUiModel,
    val title: String
)
