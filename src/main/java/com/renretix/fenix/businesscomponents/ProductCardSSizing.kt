package com.renretix.fenix.businesscomponents

/** The quantity of a product card S's counter and its upper bound (null: the octa's default bound). */
data class ProductCardSSizing(
    val quantity: Float,
    val maxQuantity: Float? = null,
)
