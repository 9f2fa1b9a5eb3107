/*
 * Holds the chosen unit count, its upper limit and an optional message tied to that limit.
 */
package com.renretix.groceries_product_detail.view.uimodels

data class QuantityUiModel(val units: Int, val maxQuantity: Int, val maxQuantityMessage: String?)
