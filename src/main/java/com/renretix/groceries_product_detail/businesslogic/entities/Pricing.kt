/*
 * Holds price and oldPrice as plain strings plus a strike flag.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class Pricing(
    val price: String,
    val oldPrice: String,
    val strike: Boolean
)
