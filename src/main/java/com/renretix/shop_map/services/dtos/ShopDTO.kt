/*
 * Carries the listing data for one shop as a value type. The data class gives equality, copy and
 * toString over every field. deliveryTime, walkingTime and walkingDistance may be left out and
 * then default to String.empty() and 0.0.
 */
package com.renretix.shop_map.services.dtos

import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.PaymentMethod

/**
 * coordinates, logo, closedReason, infoCard, vendorSponsoring, discounts and paymentMethodsList
 * are nullable, so code that reads them must handle null.
 */
data class ShopDTO(
    val id: Long,
    val name: String,
    val isNew: Boolean,
    val coordinates: String?,
    val logo: String?,
    val generalScore: Double,
    val discount: Int,
    val shippingAmount: Double,
    val deliveryTime: String = String.empty(),
    val isShippingVariable: Boolean,
    val walkingTime: Double = 0.0,
    val walkingDistance: Double = 0.0,
    val opened: Int,
    val closedReason: String?,
    val businessType: String,
    val nextHour: String,
    val isGoldVip: Boolean,
    val validReviewsCount: Int,
    val minDeliveryAmount: Double,
    val allCategories: String,
    val infoCard: InfoCardDTO?,
    val vendorSponsoring: String?,
    val favoriteByUser: Boolean,
    val discounts: List<ShopDiscountDTO>?,
    val paymentMethodsList: List<PaymentMethod>?,
    val acceptsPreOrder: Boolean
)
