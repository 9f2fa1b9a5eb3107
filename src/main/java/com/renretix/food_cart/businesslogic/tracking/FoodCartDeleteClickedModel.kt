/*
 * Holds shop id, product SKU and business type for a delete click.
 */
package com.renretix.food_cart.businesslogic.tracking

data class FoodCartDeleteClickedModel(val shopId: Long, val productSku: Long, val businessType: String)
