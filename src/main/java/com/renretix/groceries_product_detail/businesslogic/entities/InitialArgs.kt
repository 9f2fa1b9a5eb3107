/*
 * Value visible only within the module, holding the shop and product ids, the cart GUID and an
 * origin string.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

internal data class InitialArgs(
    val shopId: Long,
    val productId: Long,
    val cartGuid: String,
    val origin: String,
)
