/*
 * Identifies one entry by shop ID and product ID, and equality compares both.
 */
package com.renretix.productlist.businesslogic.entities

data class ProductListItemData(
    val shopId: Long,
    val productId: Long
)
