/*
 * Immutable value holding a discount's type, calculation type, amount and optional initiative
 * project.
 */
package com.renretix.shop_map.businesslogic.entities

data class ShopDiscount(
    val type: String,
    val calculationType: String,
    val amount: Double,
    val initiativeProject: String?
)
