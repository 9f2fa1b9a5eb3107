/*
 * Bundles a shop ID and product ID, with legacyId defaulting to zero.
 */
package com.renretix.food_commons.businesslogic.entities

data class FoodProductConfigNavArg (
    val shopId: Long,
    val productId: String,
    val legacyId : Long = 0
)
