/*
 * Describes a product tag label with its text and colour strings.
 */
package com.renretix.groceries_shops_cart.businesslogic.entities

data class TagData(
    val text: String,
    val textColor: String,
    val backgroundColor: String
)
