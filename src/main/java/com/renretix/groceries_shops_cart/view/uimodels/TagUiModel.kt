/*
 * Tag label whose text and background colours are kept as strings.
 */
package com.renretix.groceries_shops_cart.view.uimodels

data class TagUiModel(
    val text: String,
    val textColor: String,
    val backgroundColor: String
)
