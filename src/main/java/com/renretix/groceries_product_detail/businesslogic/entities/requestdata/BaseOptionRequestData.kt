/*
 * Holds an id and a callbackUrl, and data-class equality compares both fields.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.requestdata

data class BaseOptionRequestData(
    val id: String,
    val callbackUrl: String
)
