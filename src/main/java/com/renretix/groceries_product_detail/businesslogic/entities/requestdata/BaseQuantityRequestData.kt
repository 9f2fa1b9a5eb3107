/*
 * Holds a callbackUrl and a hashKey, and two instances are equal when both fields match.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.requestdata

data class BaseQuantityRequestData(
    val callbackUrl: String,
    val hashKey: String
)
