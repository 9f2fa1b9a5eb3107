package com.renretix.groceries_shops_cart.services.dtos

/**
 * A tag of a cross-selling product as the cart's recommendations payload gives it: its text and
 * the text and background colours it is shown with (mapped to the cart's TagData).
 */
data class TagDto(
    val text: String = "",
    val textColor: String = "",
    val backgroundColor: String = ""
)
