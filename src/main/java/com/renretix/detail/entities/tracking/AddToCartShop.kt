/*
 * Holds one shop's details for an add-to-cart tracking event; shopMainCuisine defaults to
 * String.empty() when omitted.
 */
package com.renretix.detail.entities.tracking

import com.renretix.models.extensions.empty

data class AddToCartShop(
    val id: Long,
    val name: String,
    val businessType: String,
    val discount: Int,
    val mainCategory: String,
    val minDeliveryAmount: Double,
    val shopMainCuisine: String = String.empty()
)
