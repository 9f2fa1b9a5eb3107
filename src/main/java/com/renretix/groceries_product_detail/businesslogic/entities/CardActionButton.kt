/*
 * Immutable button data that carries an Action, texts, a callback URL and options; when not given,
 * the quantity bounds default to 0 and 100.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class CardActionButton(
    val action: Action,
    val text: String,
    val callBackUrl: String,
    val dataType: SelectionDataType?,
    val options: List<Option>,
    val minQuantity: Int = 0,
    val maxQuantity: Int = 100,
    val title: String,
)
