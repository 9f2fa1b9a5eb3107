/*
 * Describes a product whose choice failed: its identity, count, optional section name, and current
 * and original prices.
 */
package com.renretix.food_cross_selling.businesslogic.tracking.dataobjects

data class ProductChoiceFailedTrackingData(
    val productId: Long,
    val productName: String,
    val productCount: Int,
    val productSectionName: String?,
    val productPrice: Double,
    val productOriginalPrice: Double
)
