/*
 * Carries a unit count, a maximum quantity and a message that may be null.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class QuantityDynamicData (
    val units: Int,
    val maxQuantity: Int,
    val maxQuantityMessage: String?,
)
