/*
 * Holds a cart button's label and its callback URL string.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class CartButtonUiModel(
    val label: String,
    val callBackUrl: String
)
