package com.renretix.productlist.businesslogic.entities

/**
 * A product card's tag: its text, colors as the service sends them and its kind.
 */
data class Tag(
    val backgroundColor: String,
    val text: String,
    val textColor: String,
    val type: TypeOfTag
)
